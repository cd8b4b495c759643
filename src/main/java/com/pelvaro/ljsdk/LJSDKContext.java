/*
 * Extension context that exposes the native functions to the script by name and relays the AIR
 * activity's lifecycle and activity-result events to the game proxy. Construction registers it
 * with the activity wrapper as both result and state listener; dispose unregisters it and drops
 * the wrapper reference, after which no events reach the proxy. The status strings are the event
 * codes that the function classes send back to the script through the extension's callback.
 */
package com.pelvaro.ljsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.XMActivityResultCallBack;
import com.adobe.air.XMStateChangeCallBack;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.xinmei365.game.proxy.GameProxy;

import java.util.HashMap;
import java.util.Map;

public class LJSDKContext extends FREContext implements
		XMActivityResultCallBack, XMStateChangeCallBack {

	// status
	public static final String CHANNEL_EXIT_CONFIRMED = "channel_exit_confirmed";
	public static final String NO_CHANNEL_EXIT = "no_channel_exit";

	public static final String LOGIN_SUCCESS = "login_success";
	public static final String LOGIN_FAIL = "login_fail";
	public static final String LOGOUT = "logout";

	public static final String PAY_SUCCESS = "pay_success";
	public static final String PAY_FAIL = "pay_fail";
	public static final String PAY_CANCEL = "pay_cancel";

	// fn name
	public static final String FN_INIT = "init";
	/**
	 * Besides naming the function, FN_LOGIN is passed to the proxy's login call as its custom
	 * parameter.
	 */
	public static final String FN_LOGIN = "login";
	public static final String FN_LOGOUT = "logout";
	public static final String FN_PAY = "pay";
	public static final String FN_CHARGE = "charge";
	public static final String FN_LOG = "log";
	public static final String FN_EXIT = "exit";
	public static final String FN_SET_ROLE_DATA = "set_role_data";
	public static final String FN_GET_META = "get_meta";
	public static final String FN_RELEASE = "release";

	/**
	 * Wrapper this context listens to; it is set to null in dispose, which is what makes a second
	 * dispose call do nothing.
	 */
	private AndroidActivityWrapper aaw;

	public LJSDKContext() {
		LJSDKExtension.log("LJSDKExtension****<<<<<>>>>>>>");
		// Listeners are added in the constructor, so lifecycle events reach the proxy from the
		// moment the extension creates this context.
		aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
		aaw.addActivityResultListener(this);
		aaw.addActivityStateChangeListner(this);
		LJSDKExtension.log("LJSDKExtension****<<<<<>>>>>>>");
	}

	@Override
	public void dispose() {
		if (aaw != null) {
			aaw.removeActivityResultListener(this);
			aaw.removeActivityStateChangeListner(this);
			aaw = null;
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A fresh map with new function instances is built on each call.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(FN_INIT, new InitFunction());
		functionMap.put(FN_LOGIN, new LoginFunction());
		functionMap.put(FN_LOGOUT, new LogoutFunction());
		functionMap.put(FN_PAY, new PayFunction());
		functionMap.put(FN_CHARGE, new ChargeFunction());
		functionMap.put(FN_LOG, new LogFunction());
		functionMap.put(FN_EXIT, new ExitFunction());
		functionMap.put(FN_SET_ROLE_DATA, new SetRoleDataFunction());
		functionMap.put(FN_GET_META, new GetMetaDataFunction());
		functionMap.put(FN_RELEASE, new ReleaseFunction());
		return functionMap;
	}

	@Override
	public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) {
		// The activity is read when the event arrives rather than stored, so each event is
		// forwarded with the current activity.
		Activity ac = getActivity();
		Log.d("XMAir", "onActivityStateChanged");
		switch (state) {
		case RESTARTED:
			GameProxy.getInstance().onRestart(ac);
			LJSDKExtension.log("LJSDKExtension****<<<<<RESTARTED");
			break;
		case RESUMED:
			GameProxy.getInstance().onResume(ac);
			LJSDKExtension.log("LJSDKExtension****<<<<<RESUMED");
			break;
		case PAUSED:
			GameProxy.getInstance().onPause(ac);
			LJSDKExtension.log("LJSDKExtension****<<<<<PAUSED");
			break;
		case STOPPED:
			GameProxy.getInstance().onStop(ac);
			LJSDKExtension.log("LJSDKExtension****<<<<<STOPPED");
			break;
		// Activity-level teardown runs first, then application-level teardown, both with the same
		// activity.
		case DESTROYED:
			GameProxy.getInstance().onDestroy(ac);
			LJSDKExtension.log("LJSDKExtension****<<<<<DESTROYED");
			GameProxy.getInstance().applicationDestroy(ac);
			LJSDKExtension.log("LJSDKExtension****<<<<<APPLICATION_DESTROYED");
			break;
		// Any other state is ignored.
		default:
			break;
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Configuration changes are only logged and are not forwarded to the proxy.
		LJSDKExtension.log("LJSDKExtension****<<<<<onConfigurationChanged");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LJSDKExtension.log("LJSDKExtension****<<<<<onActivityResult"
				+ requestCode + " " + resultCode + " " + data);
		// Every result is forwarded with its request code unchanged, without filtering here.
		GameProxy.getInstance().onActivityResult(getActivity(), requestCode,
				resultCode, data);
	}

}
