/*
 * Logging helpers that write tagged lines to standard error, append raw messages to a file, and
 * split the gap between two dates into days, hours, minutes, seconds and milliseconds. Each
 * console line is the fixed prefix, then the caller's tag, then a level letter I, W, E or D, then
 * the message.
 */
package com.weltafen.utils.commons;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MyLogUtil {
	private static final String extdTAG = "Einvoice -> ";

	public static void addInfo(String TAG, String msg) {
		System.err.println(new StringBuilder().append(extdTAG).append(TAG).append(" -> I : ").append(msg));
	}

	public static void addWarning(String TAG, String msg) {
		System.err.println(new StringBuilder().append(extdTAG).append(TAG).append(" -> W : ").append(msg));
	}
	
	public static void addLogFile(String msg) {
		try {
			// The file is opened in append mode and closed after each message; a failure is
			// printed rather than thrown.
			BufferedWriter bw = new BufferedWriter(new FileWriter("C:\\mylogs.txt", true));
			bw.write(msg);
			bw.newLine();
			bw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	public static void addError(String TAG, String msg) {
		System.err.println(new StringBuilder().append(extdTAG).append(TAG).append(" -> E : ").append(msg));
	}

	public static void addError(String TAG, Exception e) {
		// The trace appears twice: once from printStackTrace, and again line by line below with
		// the tag prefix.
		e.printStackTrace();
		try {
			StackTraceElement[] list = e.getStackTrace();

			System.err.println(new StringBuilder().append(extdTAG).append(TAG).append(" -> E : ").append(e.toString()));
			for (int i = 0; i < list.length; i++) {
				System.err.println(new StringBuilder().append(extdTAG).append(TAG).append(" -> E : \t at ").append(list[i].getClassName())
						.append(".").append(list[i].getMethodName()).append("(").append(list[i].getFileName()).append(":")
						.append(list[i].getLineNumber()).append(")"));
			}
		} catch (Exception e2) {
			System.err.println(new StringBuilder().append(extdTAG).append(TAG).append(" -> E : ").append(e.toString()));
			e2.printStackTrace();
		}
	}

	public static void addDebug(String TAG, String msg) {
		System.err.println(new StringBuilder().append(extdTAG).append(TAG).append(" -> D : ").append(msg));
	}

	public static long[] getTimeDifference(Date d1, Date d2) {
		long result[] = new long[5];

		Calendar cal = Calendar.getInstance();
		// The zone does not change getTimeInMillis, so the difference is the same in any zone.
		cal.setTimeZone(TimeZone.getTimeZone("Turkey"));

		cal.setTime(d1);
		long t1 = cal.getTimeInMillis();

		cal.setTime(d2);
		// Math.abs makes the result independent of which date comes first.
		long diff = Math.abs(cal.getTimeInMillis() - t1);

		// These constants fit in an int because a day is 86,400,000 ms.
		final int ONE_DAY = 1000 * 60 * 60 * 24;
		final int ONE_HOUR = ONE_DAY / 24;
		final int ONE_MINUTE = ONE_HOUR / 60;
		final int ONE_SECOND = ONE_MINUTE / 60;

		// For a diff of 90,061,001 ms, this gives 1 day with 3,661,001 ms left over. That
		// remainder yields 1 hour, then 1 minute, 1 second and 1 ms, so the result is {1,1,1,1,1}.
		long d = diff / ONE_DAY;
		diff %= ONE_DAY;

		long h = diff / ONE_HOUR;
		diff %= ONE_HOUR;

		long m = diff / ONE_MINUTE;
		diff %= ONE_MINUTE;

		long s = diff / ONE_SECOND;
		long ms = diff % ONE_SECOND;

		result[0] = d;
		result[1] = h;
		result[2] = m;
		result[3] = s;
		result[4] = ms;

		return result;
	}
}
