/*
 * Extension entry point that creates the context and keeps the most recent one in a static field,
 * which the function callbacks use to send status events to the script.
 */
package com.pelvaro.ljsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class LJSDKExtension implements FREExtension {
	public static LJSDKContext context;

	@Override
	public FREContext createContext(String contextType) {
		Log.d("XMAir", "LJSDKExtention create");
		context = new LJSDKContext();
		return context;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

	public static void log(String TAG, String msg) {
		Log.d(TAG, msg);
	}

	public static void log(String msg) {
		log("ANE", msg);
	}

	/**
	 * Throws NullPointerException if called before createContext has set the static context.
	 */
	public static void callback(String fun, String msg) {
		context.dispatchStatusEventAsync(fun, msg);
		log("ANE", "fun:" + fun + " msg: " + msg);
	}

}
