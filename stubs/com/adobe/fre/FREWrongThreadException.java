/* Stand-in for the Adobe AIR runtime's exception of this name (the runtime is served by no registry). */
package com.adobe.fre;

public class FREWrongThreadException extends Exception {

	public FREWrongThreadException(String message) {
		super(message);
	}
}
