/*
 * Tells ActionScript whether the WeChat app is installed, by asking the shared orzWXAPI instance;
 * orzRegisterApp must have run first.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class orzIsWXInstalled implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		FREObject frbRet = null;
		boolean bRet = orzWXAPI.instance().isWXAppInstalled();
		
		try {
			frbRet = FREObject.newObject( bRet );
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		// Stays null if newObject threw.
		return frbRet;
	}
}
