/*
 * Sets player info in UMGameAgent from args[0] as the id, args[2] and args[1] as ints and args[3]
 * as a string, passed in that order.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class setUserId implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			
			UMGameAgent.setPlayerInfo(args[0].getAsString(), args[2].getAsInt(), args[1].getAsInt(), args[3].getAsString());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
