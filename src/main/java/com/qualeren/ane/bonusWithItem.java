/*
 * Passes args[0] as a string, args[1] as an int, args[2] as a double and args[3] as an int, in
 * that order, to UMGameAgent.bonus; failures are logged and null is returned.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class bonusWithItem implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			UMGameAgent.bonus(args[0].getAsString(), args[1].getAsInt(), args[2].getAsDouble(), args[3].getAsInt());
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		return null;
	}
}
