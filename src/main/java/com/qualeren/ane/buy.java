/*
 * Reorders its arguments: args[0] string, then args[2] as int, then args[1] as double, so
 * ActionScript passes string, double, int; failures are only logged.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class buy implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			UMGameAgent.buy(args[0].getAsString(), args[2].getAsInt(), args[1].getAsDouble());
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		return null;
	}
}
