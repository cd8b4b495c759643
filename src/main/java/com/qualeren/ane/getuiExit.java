/*
 * Native function that does nothing and returns null to its ActionScript caller.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class getuiExit implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}
	
}
