/*
 * Native function that reads five arguments from the script and starts a channel charge through
 * the game proxy; the outcome arrives later as a pay success or pay fail status event. The four
 * caught argument errors are only printed, so the charge still runs with the values read before
 * the failure.
 */
package com.pelvaro.ljsdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.xinmei365.game.proxy.GameProxy;
import com.xinmei365.game.proxy.PayCallBack;

public class ChargeFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		String chargeModelID = "";
		int chargeModelPrice = 0;
		int gameCoin = 0;
		String serverUID = "";
		String serverZoneID = "";
		// Example: if reading args[2] fails, gameCoin stays 0 and both server strings stay empty,
		// while the ID and price already read are kept.
		try {
			chargeModelID = args[0].getAsString();
			chargeModelPrice = args[1].getAsInt();
			gameCoin = args[2].getAsInt();
			serverUID = args[3].getAsString();
			serverZoneID = args[4].getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		// The result comes back through the callback, so nothing is returned to the script here.
		GameProxy.getInstance().charge(context.getActivity(), chargeModelID, chargeModelPrice, gameCoin, serverUID, serverZoneID, new PayCallBack(){

			@Override
			public void onSuccess(String msg) {
				LJSDKExtension.callback(LJSDKContext.PAY_SUCCESS, msg);
			}

			@Override
			public void onFail(String msg) {
				LJSDKExtension.callback(LJSDKContext.PAY_FAIL, msg);
			}
			
		});
		return null;
	}

}
