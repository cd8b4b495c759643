/*
 * Native extension function that runs the SDK's teardown hooks for the context's activity and
 * returns null.
 */
package com.pelvaro.ljsdk;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xinmei365.game.proxy.GameProxy;

public class ReleaseFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Activity ac = context.getActivity();
		LJSDKExtension.log("release function : activity : " + ac.getClass().getSimpleName() + ", **********************finish");
		// The calls follow the activity lifecycle order, pause, stop and destroy, before the
		// application-level teardown.
		GameProxy.getInstance().onPause(ac);
		GameProxy.getInstance().onStop(ac);
		GameProxy.getInstance().onDestroy(ac);
		GameProxy.getInstance().applicationDestroy(ac);
		LJSDKExtension.log("**********************finish1");
		return null;
	}
}
