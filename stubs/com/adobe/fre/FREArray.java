/* Stand-in for the Adobe AIR runtime: an ActionScript Array handed across the bridge. */
package com.adobe.fre;

import java.util.Arrays;

public class FREArray extends FREObject {

	private final FREObject[] elements;

	private FREArray(FREObject[] elements) {
		super(elements);
		this.elements = elements;
	}

	/**
	 * Takes the elements themselves, unlike AIR, whose newArray takes an element count.
	 */
	public static FREArray newArray(FREObject... elements) {
		return new FREArray(elements.clone());
	}

	public long getLength() throws FREInvalidObjectException, FREWrongThreadException {
		return elements.length;
	}

	public FREObject getObjectAt(long index) throws FREInvalidObjectException,
			IllegalArgumentException, FREWrongThreadException {
		if (index < 0 || index >= elements.length) {
			throw new IllegalArgumentException("index " + index + " of " + elements.length);
		}
		return elements[(int) index];
	}

	@Override
	public String toString() {
		return Arrays.toString(elements);
	}
}
