/*
 * AIR function that records a UMGameAgent event with a count, taking the id from the first
 * argument and an int from the second; failures are logged and null is returned.
 */
package com.qualeren.ane;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class onEventWithAccumulation implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Context appCtx = context.getActivity().getApplicationContext();
		
		try {
			
			// If getAsInt cannot convert the second argument it throws, and the event is skipped.
			UMGameAgent.onEvent(appCtx, args[0].getAsString(), args[1].getAsInt());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
