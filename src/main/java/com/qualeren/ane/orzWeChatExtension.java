/*
 * Every createContext call returns a new orzWeChatExtensionContext, whatever contextType is;
 * initialize and dispose do nothing.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class orzWeChatExtension implements FREExtension {

	@Override
	public void initialize() {
		
	}

	@Override
	public FREContext createContext(String contextType) {
		
		return new orzWeChatExtensionContext();
	}

	@Override
	public void dispose() {
		
	}
}
