/*
 * Starts the PushManager push service on the application context when called from ActionScript,
 * and returns null.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.igexin.sdk.PushManager;

public class getuiInit implements FREFunction {
	
	static public FREContext freContext; 

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
			// Stored statically, so each call replaces the previously saved context.
			freContext = context;
			
	        PushManager.getInstance().initialize(context.getActivity().getApplicationContext());
	        
		
		return null;
	}
}
