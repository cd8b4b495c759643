/*
 * Stand-in for the WeChat SDK (WeChat is another app; the served SDK has other packages). The
 * API asks the package manager whether WeChat (com.tencent.mm) is installed, hands a request to
 * WeChat as an Intent whose extras carry it, and reads WeChat's reply (extras "errCode" and
 * "transaction") from the Intent that WeChat starts the app's WXEntryActivity with.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

public class WXAPIFactory {

	public static final String WECHAT_PACKAGE = "com.tencent.mm";
	public static final String ACTION_SEND_MESSAGE = WECHAT_PACKAGE + ".action.SEND_MESSAGE";
	static final String TAG = "WXAPI";

	/**
	 * checkSignature is ignored here, unlike the WeChat SDK, which uses it to check WeChat's
	 * signature.
	 */
	public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {

			@Override
			public boolean registerApp(String id) {
				Log.i(TAG, "registerApp " + id);
				return isWXAppInstalled();
			}

			@Override
			public boolean isWXAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (!isWXAppInstalled()) {
					return false;
				}
				Intent intent = new Intent(ACTION_SEND_MESSAGE).setPackage(WECHAT_PACKAGE)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.putExtra("appId", appId).putExtra("transaction", req.transaction);
				if (req instanceof SendMessageToWX.Req) {
					SendMessageToWX.Req send = (SendMessageToWX.Req) req;
					intent.putExtra("scene", send.scene).putExtra("title", send.message.title)
							.putExtra("description", send.message.description)
							.putExtra("thumbData", send.message.thumbData);
					if (send.message.mediaObject instanceof WXWebpageObject) {
						intent.putExtra("webpageUrl", ((WXWebpageObject) send.message.mediaObject).webpageUrl);
					} else if (send.message.mediaObject instanceof WXImageObject) {
						intent.putExtra("imagePath", ((WXImageObject) send.message.mediaObject).imagePath);
					}
				}
				try {
					context.startActivity(intent);
					return true;
				} catch (ActivityNotFoundException e) {
					Log.e(TAG, "WeChat takes no message", e);
					return false;
				}
			}

			// Only replies reach the handler; onReq is never called, unlike the WeChat SDK.
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra("errCode")) {
					return false;
				}
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_COMM);
				resp.transaction = intent.getStringExtra("transaction");
				handler.onResp(resp);
				return true;
			}
		};
	}
}
