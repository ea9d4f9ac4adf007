/*
 * Checks that getKeyPairs returns an RSA public key and an RSA private key under the PUBLIC and
 * PRIVATE map keys, and that encodeHex writes two lowercase hex digits per byte.
 */
package com.weltafen.utils.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Map;

import org.junit.Test;

public class MyKeyPairGeneratorTest {

	@Test
	public void makesRsaKeyPair() {
		Map<String, Key> keys = MyKeyPairGenerator.getKeyPairs();
		assertTrue(keys.get(MyKeyPairGenerator.PUBLIC) instanceof PublicKey);
		assertTrue(keys.get(MyKeyPairGenerator.PRIVATE) instanceof PrivateKey);
		assertEquals("RSA", keys.get(MyKeyPairGenerator.PUBLIC).getAlgorithm());
		assertEquals("RSA", keys.get(MyKeyPairGenerator.PRIVATE).getAlgorithm());
	}

	@Test
	public void encodesHex() {
		// Covers zero, the largest positive byte and negative bytes, so 0xab and 0xff must print
		// as ab and ff without sign extension.
		assertEquals("00017fabff", new String(MyKeyPairGenerator.encodeHex(new byte[] { 0, 1, 127, (byte) 0xab, (byte) 0xff })));
	}
}
