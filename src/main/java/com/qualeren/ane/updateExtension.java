/*
 * Creates a new updateExtensionContext for each request, whatever contextType is; initialize and
 * dispose are empty.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class updateExtension implements FREExtension {
	
	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new updateExtensionContext();
	}

	@Override
	public void dispose() {
	}
}
