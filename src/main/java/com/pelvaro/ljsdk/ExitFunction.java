/*
 * Asks the game proxy to run the channel exit flow and forwards its answer as a status event: a
 * confirmed-exit event from onExit, or a no-channel-exit event when the proxy reports
 * onNo3rdExiterProvide.
 */
package com.pelvaro.ljsdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xinmei365.game.proxy.GameProxy;
import com.xinmei365.game.proxy.XMExitCallback;

public class ExitFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		GameProxy.getInstance().exit(context.getActivity(), new XMExitCallback(){

			@Override
			public void onExit() {
				LJSDKExtension.callback(LJSDKContext.CHANNEL_EXIT_CONFIRMED, "");
			}

			@Override
			public void onNo3rdExiterProvide() {
				LJSDKExtension.callback(LJSDKContext.NO_CHANNEL_EXIT, "");
			}
			
		});
		return null;
	}

}
