package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class memwarnExtension implements FREExtension {
	
	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		// Every context name passed in gets the same kind of context; contextType is ignored.
		return new memwarnExtensionContext();
	}

	@Override
	public void dispose() {
	}
}
