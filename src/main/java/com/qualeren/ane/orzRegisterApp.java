/*
 * Stores the app id from args[0] in orzWXAPI.APP_ID and the calling context in freContext;
 * orzWXAPI.instance() reads both when it first builds the API object.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class orzRegisterApp implements FREFunction {
	
	static public FREContext freContext; 

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		freContext = context;
		
		try {
					
			orzWXAPI.APP_ID = args[0].getAsString();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
