/*
 * Native extension entry point; createContext ignores the context type and returns a new
 * UUIDExtensionContext.
 */
package com.qualeren.androiduuid;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new UUIDExtensionContext();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {
	}

}
