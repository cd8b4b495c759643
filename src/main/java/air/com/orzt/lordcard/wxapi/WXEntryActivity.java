/*
 * Activity that hands each incoming intent, at creation and on later deliveries, to the shared
 * WeChat API object with itself as event handler. A response with ERR_OK dispatches a status event
 * to the extension context, and every response then closes the activity.
 */
package air.com.orzt.lordcard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qualeren.ane.orzRegisterApp;
import com.qualeren.ane.orzWXAPI;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

			orzWXAPI.instance().handleIntent(this.getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Stores the new intent so later getIntent calls return it rather than the launching one.
		setIntent(intent);
		orzWXAPI.instance().handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		
		if(resp.errCode==BaseResp.ErrCode.ERR_OK)
		{
			orzRegisterApp.freContext.dispatchStatusEventAsync("kOnSendMessageToWXRespOK", "");
		}
		
		this.finish();
	}

}
