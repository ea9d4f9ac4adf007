package com.weltafen.utils.commons;

import java.io.File;

public class MyStringUtil {

	/** Turns the separators of a path into the platform's */
	public static String convertPathString(String path) {
		// a\b/c becomes a/b/c on Unix and a\b\c on Windows.
		return path.replace('\\', File.separatorChar).replace('/', File.separatorChar);
	}
}
