/*
 * Checks that the filter accepts names ending in the given extension whatever their letter case,
 * and rejects all other names.
 */
package com.weltafen.filters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyFileExtensionFilterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void listsFilesOfOneExtensionInAnyCase() throws Exception {
		folder.newFile("a.xml");
		folder.newFile("B.XML");
		folder.newFile("c.txt");
		String[] names = folder.getRoot().list(new MyFileExtensionFilter("xml"));
		// File.list returns names in no fixed order, so they are sorted first; uppercase letters
		// sort before lowercase ones, which puts B.XML ahead of a.xml.
		Arrays.sort(names);
		assertEquals(Arrays.asList("B.XML", "a.xml"), Arrays.asList(names));
	}
}
