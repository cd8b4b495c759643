/*
 * Stand-in for the Adobe AIR runtime: an ActionScript value (String, int, Number or Boolean)
 * handed across the bridge. Reading it as another type throws FRETypeMismatchException; an int
 * reads as a Number, as in ActionScript.
 */
package com.adobe.fre;

public class FREObject {

	private final Object value;

	FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(double value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	private <T> T as(Class<T> type) throws FRETypeMismatchException {
		if (!type.isInstance(value)) {
			throw new FRETypeMismatchException("not a " + type.getSimpleName() + ": " + value);
		}
		return type.cast(value);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException,
			FREWrongThreadException, IllegalStateException {
		return as(String.class);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException,
			FREWrongThreadException, IllegalStateException {
		return as(Integer.class);
	}

	public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException,
			FREWrongThreadException, IllegalStateException {
		return as(Number.class).doubleValue();
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException,
			FREWrongThreadException, IllegalStateException {
		return as(Boolean.class);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
