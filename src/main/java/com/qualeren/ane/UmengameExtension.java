/*
 * Native extension entry point; createContext ignores the context type and returns a new
 * UmengameExtensionContext.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UmengameExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new UmengameExtensionContext();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {
	}

}
