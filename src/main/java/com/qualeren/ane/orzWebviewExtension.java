package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class orzWebviewExtension implements FREExtension {

	@Override
	public void initialize() {
		
	}

	@Override
	public FREContext createContext(String contextType) {
		
		// contextType is ignored; every context has the same type.
		return new orzWebviewExtensionContext();
	}

	@Override
	public void dispose() {
		
	}
}
