/*
 * Stops the PushManager service for the calling activity's application context; it reads no
 * arguments and returns null to ActionScript.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.igexin.sdk.PushManager;

public class getuiStop implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		
			
			PushManager.getInstance().stopService(context.getActivity().getApplicationContext());
			
		
		return null;
	}
}
