/*
 * AIR function that calls UMGameAgent.onKillProcess with the current activity; errors, including
 * those from getActivity, are logged and null is returned.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class onKillProcess implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			
			UMGameAgent.onKillProcess(context.getActivity());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
