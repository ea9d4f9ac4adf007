/*
 * Static helpers that normalise strings, dates and times before binding them to PreparedStatement
 * parameters.
 */
package com.weltafen.utils.commons;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Types;
import java.util.Calendar;

public class MyDatabaseUtil {

	private static final String TAG = MyDatabaseUtil.class.getSimpleName();

	public static void setString(PreparedStatement stmt, int x, String value) throws SQLException {
		// Null, empty or whitespace-only strings become SQL NULL; any other value is stored
		// trimmed, so "  ab " binds as "ab".
		if ((value != null) && (value.trim().length() > 0)) {
			stmt.setString(x, value.trim());
		} else {
			stmt.setNull(x, Types.VARCHAR);
		}
	}

	public static void setDate(PreparedStatement stmt, int x, long time) throws SQLException {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		// Setting HOUR to 0 together with AM_PM set to AM moves the value to midnight in the
		// default time zone, leaving only the date.
		cal.set(Calendar.HOUR, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.AM_PM, Calendar.AM);
		stmt.setDate(x, new java.sql.Date(cal.getTimeInMillis()));
	}

	public static void setTime(PreparedStatement stmt, int x, long time) throws SQLException {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		// Only hour, minute and second carry over, so milliseconds are dropped from the bound
		// value.
		Time tim = new Time(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
		stmt.setTime(x, tim);
	}
}
