/*
 * Starts the game proxy for the current activity by calling application init, create and resume on
 * it in that order, with a further resume call after the second log line.
 */
package com.pelvaro.ljsdk;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xinmei365.game.proxy.GameProxy;

public class InitFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LJSDKExtension.log(">>>>>>>LJSDKContext<<<<<<<<INIT");
		Activity ac = context.getActivity();
		GameProxy.getInstance().applicationInit(ac);
		GameProxy.getInstance().onCreate(ac);
		GameProxy.getInstance().onResume(ac);
		LJSDKExtension.log(">>>>>>>LJSDKContext<<<<<<<<INIT2");
		GameProxy.getInstance().onResume(ac);
		return null;
	}

}
