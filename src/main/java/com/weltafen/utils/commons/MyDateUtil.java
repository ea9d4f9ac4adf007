/*
 * Date helpers built around a dd.MM.yyyy Turkish-locale format and the Europe/Istanbul zone. They
 * cover parsing and formatting, day boundaries, offsets from now, merging a date with a time of
 * day, and conversion to SQL and Calendar types. SimpleDateFormat is not thread-safe, and toDate
 * and timeString synchronize on the class while using the shared instance. Code that uses the
 * public format fields directly gets no such guard.
 */
package com.weltafen.utils.commons;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MyDateUtil {

	private static final String TAG = MyDateUtil.class.getSimpleName();
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));
	public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss:SSS", new Locale("tr"));
	public static final TimeZone timeZone = TimeZone.getTimeZone("Europe/Istanbul");

	public static synchronized Date toDate(String value) throws ParseException {
		return dateFormat.parse(value);
	}

	public static Date first(Date date) {
		Calendar call = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"));
		call.setTime(date);
		// Milliseconds are not cleared here, so the result can lie up to 999 ms after midnight.
		call.set(Calendar.HOUR, 0);
		call.set(Calendar.MINUTE, 0);
		call.set(Calendar.SECOND, 0);
		call.set(Calendar.AM_PM, Calendar.AM);
		return call.getTime();
	}

	public static Date last(Date date) {
		Calendar call = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"));
		call.setTime(date);
		// The day is advanced before the time of day is cleared, so last returns the midnight that
		// starts the following day, again keeping milliseconds. For example, 14:30 on one day
		// gives 00:00 on the next.
		call.add(Calendar.DATE, 1);
		call.set(Calendar.HOUR, 0);
		call.set(Calendar.MINUTE, 0);
		call.set(Calendar.SECOND, 0);
		call.set(Calendar.AM_PM, Calendar.AM);
		return call.getTime();
	}

	public static Date now() {
		Calendar cal = null;
		try {
			cal = Calendar.getInstance(timeZone);
			// getTime returns the current instant, which does not depend on the zone passed in.
			return cal.getTime();
		} finally {
			cal = null;
		}
	}

	public static Date addTimetoDate(Date date, Date time) {
		// kaydedilecek tarihe saati ayarlamak için
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(date.getTime());

		Calendar cal2 = Calendar.getInstance();
		cal2.setTimeInMillis(time.getTime());

		// Both calendars use the default time zone. The result keeps year, month and day from date
		// and takes hour, minute, second and millisecond from time.
		cal.set(Calendar.HOUR_OF_DAY, cal2.get(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, cal2.get(Calendar.MINUTE));
		cal.set(Calendar.SECOND, cal2.get(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, cal2.get(Calendar.MILLISECOND));

		return cal.getTime();
	}

	public static Date addToDate(int amount) {
		Calendar cal = null;
		try {
			cal = Calendar.getInstance(timeZone);
			// A negative amount moves backwards; -1 at 10:00 gives 10:00 on the previous day, with
			// the same time of day.
			cal.add(Calendar.DATE, amount);
			return cal.getTime();
		} finally {
			cal = null;
		}
	}

	public static synchronized String timeString(Date date) {
		try {
			// Only day, month and year are written. A null date makes format throw, and that error
			// is logged and null returned.
			return dateFormat.format(date);
		} catch (Exception e) {
			MyLogUtil.addError(TAG, e);
		}
		return null;
	}

	public static java.sql.Date toSqlDate(Date value) {
		if (value == null) {
			return null;
		} else {
			return new java.sql.Date(value.getTime());
		}
	}
	
	public static Calendar DateToCalendar(Date date){ 
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(date);
	    return cal;
	}
}
