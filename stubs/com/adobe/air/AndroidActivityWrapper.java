/*
 * Stand-in for the Adobe AIR runtime's activity wrapper: holds the AIR entry activity and hands
 * its lifecycle, results and configuration changes to the listeners that extensions register.
 */
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper {

	public enum ActivityState {
		RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
	}

	interface ActivityResultCallback {
		void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	interface StateChangeCallback {
		void onActivityStateChanged(ActivityState state);

		void onConfigurationChanged(Configuration newConfig);
	}

	private static AndroidActivityWrapper wrapper;

	private final List<ActivityResultCallback> resultListeners = new ArrayList<ActivityResultCallback>();
	private final List<StateChangeCallback> stateListeners = new ArrayList<StateChangeCallback>();
	private Activity activity;

	public static AndroidActivityWrapper GetAndroidActivityWrapper() {
		if (wrapper == null) {
			wrapper = new AndroidActivityWrapper();
		}
		return wrapper;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void addActivityResultListener(ActivityResultCallback listener) {
		if (!resultListeners.contains(listener)) {
			resultListeners.add(listener);
		}
	}

	public void removeActivityResultListener(ActivityResultCallback listener) {
		resultListeners.remove(listener);
	}

	public void addActivityStateChangeListner(StateChangeCallback listener) {
		if (!stateListeners.contains(listener)) {
			stateListeners.add(listener);
		}
	}

	public void removeActivityStateChangeListner(StateChangeCallback listener) {
		stateListeners.remove(listener);
	}

	public void onActivityStateChanged(ActivityState state) {
		for (StateChangeCallback listener : new ArrayList<StateChangeCallback>(stateListeners)) {
			listener.onActivityStateChanged(state);
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		for (StateChangeCallback listener : new ArrayList<StateChangeCallback>(stateListeners)) {
			listener.onConfigurationChanged(newConfig);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (ActivityResultCallback listener : new ArrayList<ActivityResultCallback>(resultListeners)) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}
}
