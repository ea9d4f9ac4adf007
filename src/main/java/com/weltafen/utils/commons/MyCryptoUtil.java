package com.weltafen.utils.commons;

import java.util.Base64;

public class MyCryptoUtil {

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/** Line breaks that e-invoices put in Base64 content are skipped */
	public static byte[] decode(String data) {
		// Any other character outside the Base64 alphabet is dropped too, not rejected.
		return Base64.getMimeDecoder().decode(data);
	}
}
