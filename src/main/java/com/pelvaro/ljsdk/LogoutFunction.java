/*
 * Native extension function that asks the GameProxy singleton to log out from the context's
 * activity, ignores its arguments and returns null.
 */
package com.pelvaro.ljsdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xinmei365.game.proxy.GameProxy;

public class LogoutFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LJSDKExtension.log(">>>>>>>LogoutFunction<<<<<<<<1");
		 GameProxy.getInstance().logout(context.getActivity(), "logout1");
		 LJSDKExtension.log(">>>>>>>LogoutFunction<<<<<<<<2");
		return null;
	}

}
