/*
 * Begins a timed key-value event in UMGameAgent. args[0] is the event id, args[1] the primary key
 * and args[2] a flat array of alternating keys and values.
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

public class onBeginEventWithPrimaryKey implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Context appCtx = context.getActivity().getApplicationContext();
		
		FREArray freM = (FREArray)args[2];
		
		try {
			
			HashMap<String, String> m = new HashMap<String, String>();
			String key = null, value = null;
			
			// the array holds alternating key/value entries
			for (long i=0,len=freM.getLength(); i<len; i++) {
				// Each pass reads two entries because ++i skips past the value. For example,
				// ["map","a","lv","3"] gives {map=a, lv=3}, and a repeated key keeps its last
				// value.
				key = freM.getObjectAt((int)i).getAsString();
				value = freM.getObjectAt((int)++i).getAsString();
				m.put(key, value);
			}
			
			UMGameAgent.onKVEventBegin(appCtx, args[0].getAsString(), m, args[1].getAsString());
			
		} catch (Exception e) {
			// Read failures are only logged, and no event begins.
			Log.e("AIR_UmengAndroid", e.getMessage());
		}
		
		return null;
	}
}
