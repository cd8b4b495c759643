/*
 * Native extension entry point; createContext ignores the context type and returns a new
 * getuiExtensionContext.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class getuiExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new getuiExtensionContext();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {
	}

}
