/*
 * Reports a payment to UMGameAgent.pay; args[0] and args[2] are read as doubles and args[1] as an
 * int, and they are passed in the order 0, 2, 1.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class pay implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			
			UMGameAgent.pay(args[0].getAsDouble(), args[2].getAsDouble(), args[1].getAsInt());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
