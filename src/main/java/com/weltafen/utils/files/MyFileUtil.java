/*
 * Writes bytes to a file, replacing its content, and appends text lines to a file.
 * writeByteArrayToFile throws write errors to its caller, while appendStringToFile only logs them.
 */
package com.weltafen.utils.files;

import com.weltafen.utils.commons.MyLogUtil;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class MyFileUtil {

	private static final String TAG = MyFileUtil.class.getSimpleName();

	public static void writeByteArrayToFile(byte[] data, String path) throws IOException {
		FileOutputStream fos = new FileOutputStream(path);
		try {
			fos.write(data);
		} finally {
			// Closing in finally releases the file handle even when write throws.
			fos.close();
		}
	}

	/** Appends the text as one line, the file is created when it is absent */
	public static void appendStringToFile(String text, String path) {
		try {
			BufferedWriter bw = new BufferedWriter(new FileWriter(path, true));
			bw.write(text);
			bw.newLine();
			bw.close();
		} catch (Exception e) {
			MyLogUtil.addError(TAG, e);
		}
	}
}
