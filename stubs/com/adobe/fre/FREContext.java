/*
 * Stand-in for the Adobe AIR runtime: an extension's context. A status event goes to the
 * ActionScript side, which here is one log line under the tag STATUS_EVENT_TAG: "code level".
 */
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;

public abstract class FREContext {

	public static final String STATUS_EVENT_TAG = "AIRStatusEvent";

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
	}

	public void dispatchStatusEventAsync(String code, String level) {
		Log.i(STATUS_EVENT_TAG, code + " " + level);
	}
}
