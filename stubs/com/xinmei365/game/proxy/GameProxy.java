/*
 * Stand-in for the channel sign-in and pay SDK (a service served by no registry). It signs in a
 * local guest account made once per install, answers every payment unpaid unless a test has set
 * the next one to succeed, has no exit dialog, and logs each call under the tag "GameProxy".
 */
package com.xinmei365.game.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class GameProxy {

	static final String TAG = "GameProxy";
	static final String CHANNEL_META = "XMGAME_CHANNEL_ID";
	static final String PRODUCT_META = "XMGAME_PRODUCT_CODE";

	private static GameProxy instance;

	private XMUserListener userListener;
	private String extData;
	private boolean nextPaymentSucceeds;

	public static GameProxy getInstance() {
		if (instance == null) {
			instance = new GameProxy();
		}
		return instance;
	}

	private static void log(String call, Activity activity) {
		Log.i(TAG, call + " " + activity.getClass().getSimpleName());
	}

	public void applicationInit(Activity activity) {
		log("applicationInit", activity);
	}

	public void onCreate(Activity activity) {
		log("onCreate", activity);
	}

	public void onResume(Activity activity) {
		log("onResume", activity);
	}

	public void onRestart(Activity activity) {
		log("onRestart", activity);
	}

	public void onPause(Activity activity) {
		log("onPause", activity);
	}

	public void onStop(Activity activity) {
		log("onStop", activity);
	}

	public void onDestroy(Activity activity) {
		log("onDestroy", activity);
	}

	public void applicationDestroy(Activity activity) {
		log("applicationDestroy", activity);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void setUserListener(Activity activity, XMUserListener listener) {
		userListener = listener;
	}

	/**
	 * The real channel SDK shows its channel's own sign-in, but this asks nothing of the user.
	 * Missing channel meta-data is the only failure. The same guest ID comes back on every login
	 * until the app's data is cleared.
	 */
	public void login(Activity activity, Object customParams) {
		String channel = XMUtils.getManifestMeta(activity, CHANNEL_META);
		if (channel == null) {
			userListener.onLoginFailed("no " + CHANNEL_META + " in the manifest", customParams);
			return;
		}
		SharedPreferences guest = activity.getSharedPreferences("xmgame_guest", Context.MODE_PRIVATE);
		if (!guest.contains("id")) {
			guest.edit().putString("id", UUID.randomUUID().toString())
					.putString("token", UUID.randomUUID().toString()).apply();
		}
		String id = guest.getString("id", null);
		XMUser user = new XMUser("guest-" + id.substring(0, 8), id, guest.getString("token", null),
				channel, channel + "_" + id, XMUtils.getManifestMeta(activity, PRODUCT_META));
		Log.i(TAG, "login " + user.getUserID());
		userListener.onLoginSuccess(user, customParams);
	}

	public void logout(Activity activity, Object customParams) {
		Log.i(TAG, "logout " + customParams);
		if (userListener != null) {
			userListener.onLogout(customParams);
		}
	}

	/** Lets a test's own call make the next payment succeed; payments are unpaid otherwise. */
	public void setNextPaymentSucceeds(boolean succeeds) {
		nextPaymentSucceeds = succeeds;
	}

	private void answer(String request, PayCallBack callBack) {
		Log.i(TAG, request);
		if (nextPaymentSucceeds) {
			nextPaymentSucceeds = false;
			callBack.onSuccess("order-" + UUID.randomUUID());
		} else {
			callBack.onFail("unpaid: no payment service");
		}
	}

	/**
	 * No channel payment screen opens and no money moves. callBackUrl and callBackInfo are only
	 * logged, and the outcome depends on setNextPaymentSucceeds alone.
	 */
	public void pay(Activity activity, int total, String unitName, int count, String callBackInfo,
			String callBackUrl, PayCallBack callBack) {
		answer("pay " + total + " " + unitName + " x" + count + " " + callBackInfo + " " + callBackUrl,
				callBack);
	}

	public void charge(Activity activity, String modelId, int price, int coins, String serverUid,
			String zoneId, PayCallBack callBack) {
		answer("charge " + modelId + " " + price + " " + coins + " " + serverUid + " " + zoneId, callBack);
	}

	public void exit(Activity activity, XMExitCallback callback) {
		log("exit", activity);
		callback.onNo3rdExiterProvide();
	}

	public void setExtData(Activity activity, String data) {
		extData = data;
		Log.i(TAG, "setExtData " + extData);
	}
}
