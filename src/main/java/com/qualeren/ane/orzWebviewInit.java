/*
 * Saves the calling context and the URL from args[0] in static fields, then starts
 * orzWebviewActivity from the calling activity.
 */
package com.qualeren.ane;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class orzWebviewInit implements FREFunction {

	static public String url;
	
	static public FREContext freContext; 

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		freContext = context;
		
		if (args[0] != null) {
			try {
				
				// If reading fails, url keeps the value from the previous call.
				url = args[0].getAsString();
				
			} catch (Exception e) {}
		}
		
		Intent intent = new Intent(context.getActivity(), orzWebviewActivity.class);
		context.getActivity().startActivity(intent);
		
		return null;
	}
}
