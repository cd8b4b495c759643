package com.igexin.a.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class a_2Test {

	@Test
	public void encryptsThePublishedRc4VectorAndDecryptsItBack() {
		byte[] cipher = a_2.a("Plaintext".getBytes(), "Key");

		assertEquals("BBF316E8D940AF0AD3", String.format("%X", new BigInteger(1, cipher)));
		assertArrayEquals("Plaintext".getBytes(), a_2.b(cipher, "Key"));
	}

	@Test
	public void refusesAnEmptyOrOverlongKeyAndFourBytesOf0x0E() {
		assertFalse(a_2.a(new byte[0]));
		assertFalse(a_2.a(new byte[257]));
		assertTrue(a_2.a(new byte[256]));
		assertFalse(a_2.a(new byte[] {14, 1, 14, 14, 14}));
		assertTrue(a_2.a(new byte[] {14, 1, 14, 14}));
		try {
			a_2.a("data".getBytes(), "");
			throw new AssertionError("an empty key was taken");
		} catch (IllegalArgumentException expected) {
		}
	}
}
