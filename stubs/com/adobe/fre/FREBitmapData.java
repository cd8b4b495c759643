/*
 * Stand-in for the Adobe AIR runtime: an ActionScript BitmapData. Its bits are 32-bit ARGB
 * values in little-endian byte order, and, as in AIR, they can be read only while the bitmap is
 * acquired: release() takes the buffer back.
 */
package com.adobe.fre;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FREBitmapData extends FREObject {

	private final int width;
	private final int height;
	private final int[] argb;
	private ByteBuffer bits;

	private FREBitmapData(int width, int height, int[] argb) {
		super(null);
		this.width = width;
		this.height = height;
		this.argb = argb;
	}

	/** Builds a bitmap from width * height ARGB pixels, row by row. */
	public static FREBitmapData newBitmapData(int width, int height, int[] argb) {
		if (argb.length != width * height) {
			throw new IllegalArgumentException("need " + width * height + " pixels");
		}
		return new FREBitmapData(width, height, argb.clone());
	}

	public void acquire() throws FREInvalidObjectException, FREWrongThreadException {
		bits = ByteBuffer.allocate(argb.length * 4).order(ByteOrder.LITTLE_ENDIAN);
		bits.asIntBuffer().put(argb);
	}

	public void release() throws FREInvalidObjectException, FREWrongThreadException {
		if (bits != null) {
			bits.limit(0);
			bits = null;
		}
	}

	private void checkAcquired() {
		if (bits == null) {
			throw new IllegalStateException("bitmap data is not acquired");
		}
	}

	public int getWidth() throws FREInvalidObjectException, FREWrongThreadException {
		checkAcquired();
		return width;
	}

	public int getHeight() throws FREInvalidObjectException, FREWrongThreadException {
		checkAcquired();
		return height;
	}

	public ByteBuffer getBits() throws FREInvalidObjectException, FREWrongThreadException {
		checkAcquired();
		return bits;
	}
}
