/*
 * Forwards args[0] as a double and args[1] as an int to UMGameAgent.bonus; any failure is only
 * logged, and null is returned.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class bonus implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			UMGameAgent.bonus(args[0].getAsDouble(), args[1].getAsInt());
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		return null;
	}
}
