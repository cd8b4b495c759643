/*
 * Lazily builds one shared IWXAPI from the activity saved by orzRegisterApp and from APP_ID, and
 * registers the id once; later calls return the cached object.
 */
package com.qualeren.ane;

import android.app.Activity;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class orzWXAPI extends Activity {
	
	static public String APP_ID = "";
	
	static private IWXAPI api;
	
	static public IWXAPI instance() {
		
		if (api == null) {
			
			Activity mainActivity = orzRegisterApp.freContext.getActivity();
			
			// APP_ID is read only here, so changing it after the first call has no effect.
			api = WXAPIFactory.createWXAPI(mainActivity, APP_ID, false);
			api.registerApp(APP_ID);   //向微信注册appId
		}
		
		return api;
	}
}
