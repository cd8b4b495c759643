/*
 * Marks the start of the page view named by args[0] in UMGameAgent; onEndLogPageView closes it
 * with onPageEnd for the same name.
 */
package com.qualeren.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

public class onBeginLogPageView implements FREFunction {
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		try {
			
			UMGameAgent.onPageStart(args[0].getAsString());
			
		} catch (Exception e) {
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
