/*
 * Closes the open web view by calling dispose on orzWebviewActivity.instance, and does nothing
 * when no instance is set.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class orzWebviewExit implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if (orzWebviewActivity.instance != null) {
			orzWebviewActivity.instance.dispose();
		}
		
		return null;
	}
}
