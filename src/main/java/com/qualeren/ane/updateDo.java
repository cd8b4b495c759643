/*
 * Saves the APK URL from args[0] in a static field and then opens updateActivity; if reading the
 * URL fails, the activity is not started.
 */
package com.qualeren.ane;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class updateDo implements FREFunction {

	static public String apkUrl;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		try {
			apkUrl = args[0].getAsString();
			
			Intent intent = new Intent(context.getActivity(), updateActivity.class);
			context.getActivity().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
}
