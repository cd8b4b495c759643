/*
 * Reports a payment for an item; args[0], args[2], args[3], args[4] and args[1] are read as
 * double, string, int, double and int and passed to UMGameAgent.pay in that order.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class payForItem implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			
			UMGameAgent.pay(args[0].getAsDouble(), args[2].getAsString(), args[3].getAsInt(), args[4].getAsDouble(), args[1].getAsInt());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
