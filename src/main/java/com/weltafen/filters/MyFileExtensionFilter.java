/*
 * Filename filter that accepts names ending in a dot followed by the configured extension.
 */
package com.weltafen.filters;

import java.io.File;
import java.io.FilenameFilter;

public class MyFileExtensionFilter implements FilenameFilter {

	private String extension;

	public MyFileExtensionFilter(String ext) {
		setExtension(ext);
	}

	/**
	 * Filter according to files extensions....
	 * 
	 * @param dir directory
	 * @param name file name
	 */
	@Override
	public boolean accept(File dir, String name) {

		if (name != null) {
			// The name is tested as given, fully upper-cased and fully lower-cased. With a
			// lower-case extension such as pdf, "a.PDF" matches through toLowerCase. An extension
			// with mixed case matches only names carrying that exact suffix.
			if (name.endsWith("." + extension) || name.toUpperCase().endsWith("." + extension)
					|| name.toLowerCase().endsWith("." + extension)) {

				return true;
			}
		}
		return false;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

}
