/* Stand-in for the Adobe AIR runtime's exception of this name (the runtime is served by no registry). */
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {

	public FREInvalidObjectException(String message) {
		super(message);
	}
}
