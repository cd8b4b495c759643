/*
 * Checks an RC4 round trip against a fixed expected ciphertext, then the key rules: lengths 0 and
 * 257 are refused and 256 is accepted, a key holding four bytes of 0x0E is refused while one with
 * three is accepted, and encrypt rejects an empty key.
 */
package com.igexin.a.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class RC4Test {

	@Test
	public void encryptsThePublishedRc4VectorAndDecryptsItBack() {
		byte[] cipher = RC4.encrypt("Plaintext".getBytes(), "Key");

		// BigInteger with signum 1 reads the bytes as unsigned and %X prints uppercase hex; a
		// leading zero byte would be dropped, and this expected value has none.
		assertEquals("BBF316E8D940AF0AD3", String.format("%X", new BigInteger(1, cipher)));
		assertArrayEquals("Plaintext".getBytes(), RC4.decrypt(cipher, "Key"));
	}

	@Test
	public void refusesAnEmptyOrOverlongKeyAndFourBytesOf0x0E() {
		assertFalse(RC4.isValidKey(new byte[0]));
		assertFalse(RC4.isValidKey(new byte[257]));
		assertTrue(RC4.isValidKey(new byte[256]));
		assertFalse(RC4.isValidKey(new byte[] {14, 1, 14, 14, 14}));
		assertTrue(RC4.isValidKey(new byte[] {14, 1, 14, 14}));
		try {
			RC4.encrypt("data".getBytes(), "");
			throw new AssertionError("an empty key was taken");
		} catch (IllegalArgumentException expected) {
		}
	}
}
