/*
 * Runs against the MySQL database named in mysql.properties. It writes rows through
 * MyDatabaseUtil's setters into a temporary table and reads them back, checking that strings are
 * trimmed, that a blank string becomes SQL NULL, and that a millisecond value is stored as a date
 * and as a time.
 */
package com.weltafen.utils.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weltafen.dao.mysql.ConnectionHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;

import org.junit.Test;

public class MyDatabaseUtilTest {

	@Test
	public void storesTrimmedStringsDatesAndTimes() throws Exception {
		Calendar cal = Calendar.getInstance();
		// clear resets every field, including milliseconds, so the stored time compares as exactly
		// 15:30:45.
		cal.clear();
		cal.set(2020, Calendar.DECEMBER, 25, 15, 30, 45);
		Connection conn = ConnectionHelper.getConnection();
		try {
			// A temporary table is visible only to this connection and is dropped when the
			// connection closes, so the test needs no cleanup step.
			conn.createStatement().execute("create temporary table dbutil (id int, s varchar(20), d date, t time)");
			PreparedStatement stmt = conn.prepareStatement("insert into dbutil values (?, ?, ?, ?)");
			String[] values = { "   ", "  padded " };
			for (int i = 0; i < values.length; i++) {
				stmt.setInt(1, i);
				MyDatabaseUtil.setString(stmt, 2, values[i]);
				MyDatabaseUtil.setDate(stmt, 3, cal.getTimeInMillis());
				MyDatabaseUtil.setTime(stmt, 4, cal.getTimeInMillis());
				stmt.executeUpdate();
			}
			ResultSet rs = conn.createStatement().executeQuery("select s, d, t from dbutil order by id");
			rs.next();
			assertNull(rs.getString("s"));
			rs.next();
			assertEquals("padded", rs.getString("s"));
			assertEquals("2020-12-25", rs.getString("d"));
			assertEquals("15:30:45", rs.getString("t"));
		} finally {
			ConnectionHelper.close(conn);
		}
	}
}
