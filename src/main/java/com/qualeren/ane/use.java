/*
 * Reports use to UMGameAgent.use, reading args[0] as a string, args[2] as an int and args[1] as a
 * double and passing them in that order; errors are logged.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class use implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			
			UMGameAgent.use(args[0].getAsString(), args[2].getAsInt(), args[1].getAsDouble());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
