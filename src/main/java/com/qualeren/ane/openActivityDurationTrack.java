/*
 * Passes the boolean in args[0] to UMGameAgent.openActivityDurationTrack, switching activity
 * duration tracking on or off; a read failure is logged and nothing changes.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class openActivityDurationTrack implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			
			UMGameAgent.openActivityDurationTrack(args[0].getAsBool());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
