/*
 * Opens MySQL connections from settings on the class path and closes JDBC resources. Each
 * getConnection call reads the properties again and opens a new connection, which the caller must
 * release with close.
 */
package com.weltafen.dao.mysql;

import com.weltafen.utils.commons.MyLogUtil;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

public class ConnectionHelper {

	private static final String TAG = ConnectionHelper.class.getSimpleName();

	/** Settings are read from mysql.properties */
	public static Connection getConnection() throws Exception {
		Properties props = new Properties();
		// The leading slash resolves the name from the root of the class path rather than from
		// this class's package.
		InputStream is = ConnectionHelper.class.getResourceAsStream("/mysql.properties");
		try {
			props.load(is);
		} finally {
			is.close();
		}
		return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
	}

	/** Closes a Connection, Statement or ResultSet, null is skipped */
	public static void close(AutoCloseable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				// Failures are logged, not thrown, so a close in a finally block does not replace
				// the exception that is already propagating.
				MyLogUtil.addError(TAG, e);
			}
		}
	}
}
