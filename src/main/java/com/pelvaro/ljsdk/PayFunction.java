/*
 * Native extension function that reads five payment arguments, passes them to GameProxy.pay with
 * the context's activity, and reports the result asynchronously through LJSDKExtension.callback as
 * PAY_SUCCESS or PAY_FAIL with the SDK's message.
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

public class PayFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) { 
		int total = 0;
		int count = 0;
		String unitName = "";
		String callBackUrl = "";
		String callBackInfo = "";

		// Arguments are positional: 0 total, 1 unit name, 2 count, 3 callback info, 4 callback
		// URL.
		try {
			total = args[0].getAsInt();
			unitName = args[1].getAsString();
			count = args[2].getAsInt();
			callBackInfo = args[3].getAsString();
			callBackUrl = args[4].getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		// A failed read is only printed, so the fields not yet read keep their defaults (0 or
		// empty string), and pay is still called with them.
		GameProxy.getInstance().pay(context.getActivity(), total, unitName, count, callBackInfo, callBackUrl, new PayCallBack() {
			
			@Override
			public void onSuccess(String msg) {
				// 支付客户端提示支付成功
				LJSDKExtension.callback(LJSDKContext.PAY_SUCCESS, msg);
			}
			
			@Override
			public void onFail(String msg) {
				 // 支付客户端提示支付失败
				LJSDKExtension.callback(LJSDKContext.PAY_FAIL, msg);
			}
		});
		return null;
	} 
}
