/*
 * Sends a one-off UMGameAgent event whose id is args[0], with attributes built from args[1], a
 * flat array of alternating keys and values.
 */
package com.qualeren.ane;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class onEventWithAttributes implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Context appCtx = context.getActivity().getApplicationContext();
		
		FREArray attributes = (FREArray)args[1];
		
		try {
			
			HashMap<String, String> m = new HashMap<String, String>();
			String key = null, value = null;
			
			// the array holds alternating key/value entries
			for (long i=0,len=attributes.getLength(); i<len; i++) {
				// i advances twice per pass, so ["level","5","mode","hard"] becomes {level=5,
				// mode=hard}; a repeated key keeps its later value.
				key = attributes.getObjectAt((int)i).getAsString();
				value = attributes.getObjectAt((int)++i).getAsString();
				m.put(key, value);
			}
			
			UMGameAgent.onEvent(appCtx, args[0].getAsString(), m);
			
		} catch (Exception e) {
			// On failure the error is logged and the event is not sent.
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
