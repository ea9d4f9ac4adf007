/*
 * Checks that appendStringToFile creates the missing file on its first call and that each later
 * call adds its text as a new line after the existing content.
 */
package com.weltafen.utils.files;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyFileUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void appendsOneLineEachCall() throws Exception {
		File file = new File(folder.getRoot(), "a.txt");
		MyFileUtil.appendStringToFile("first", file.getPath());
		MyFileUtil.appendStringToFile("second", file.getPath());
		assertEquals(Arrays.asList("first", "second"), Files.readAllLines(file.toPath()));
	}
}
