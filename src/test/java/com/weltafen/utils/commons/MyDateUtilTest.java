/*
 * Tests MyDateUtil's parsing of day.month.year strings, its use from several threads at once, the
 * first and last instant of a day, and copying a time of day onto another date. Each calendar is
 * cleared before its fields are set, so no milliseconds from the current time leak into the
 * expected strings.
 */
package com.weltafen.utils.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class MyDateUtilTest {

	/**
	 * Formats every field down to milliseconds, adding 1 to Calendar's 0-based month, so a failed
	 * comparison shows exactly which field differs.
	 */
	private static String fields(Calendar cal) {
		return String.format("%04d-%02d-%02d %02d:%02d:%02d.%03d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE),
				cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), cal.get(Calendar.MILLISECOND));
	}

	/**
	 * Reads the date in the same zone that firstAndLastOfADay builds its calendar in, so the
	 * expected strings do not depend on the default zone.
	 */
	private static String istanbul(Date date) {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"));
		cal.setTime(date);
		return fields(cal);
	}

	@Test
	public void parsesDayMonthYear() throws Exception {
		assertEquals("2020-12-25 00:00:00.000", fields(MyDateUtil.DateToCalendar(MyDateUtil.toDate("25.12.2020"))));
	}

	@Test
	public void parsesAndFormatsFromManyThreads() throws Exception {
		ExecutorService threads = Executors.newFixedThreadPool(4);
		List<Future<String>> results = new ArrayList<Future<String>>();
		for (int i = 0; i < 2000; i++) {
			// Builds 2000 valid dates because days 1 to 28 fit every month; for example, i = 30
			// gives 03.07.2020. Each round trip must return its own string, which would fail if
			// the parallel calls interfered with one another.
			final String day = String.format("%02d.%02d.%d", i % 28 + 1, i % 12 + 1, 1990 + i % 40);
			results.add(threads.submit(new Callable<String>() {
				public String call() throws Exception {
					return day + "=" + MyDateUtil.timeString(MyDateUtil.toDate(day));
				}
			}));
		}
		for (Future<String> result : results) {
			String[] pair = result.get().split("=");
			assertEquals(pair[0], pair[1]);
		}
		threads.shutdown();
	}

	@Test
	public void firstAndLastOfADay() {
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"));
		cal.clear();
		cal.set(2020, Calendar.DECEMBER, 31, 15, 45, 10);
		assertEquals("2020-12-31 00:00:00.000", istanbul(MyDateUtil.first(cal.getTime())));
		// last is expected to return the next day's midnight, so 31 December rolls over to
		// 2021-01-01.
		assertEquals("2021-01-01 00:00:00.000", istanbul(MyDateUtil.last(cal.getTime())));
	}

	@Test
	public void addsTimeOfOneDateToAnother() {
		Calendar date = Calendar.getInstance();
		date.clear();
		date.set(2020, Calendar.DECEMBER, 25, 1, 2, 3);
		Calendar time = Calendar.getInstance();
		time.clear();
		time.set(1999, Calendar.JANUARY, 1, 17, 30, 45);
		time.set(Calendar.MILLISECOND, 250);
		assertEquals("2020-12-25 17:30:45.250", fields(MyDateUtil.DateToCalendar(MyDateUtil.addTimetoDate(date.getTime(), time.getTime()))));
		assertNull(MyDateUtil.toSqlDate(null));
	}
}
