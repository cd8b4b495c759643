package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The local-notification extension's context. While it runs, AlarmIntentService and
 * LocalNotificationIntentService reach it through freContextInstance to say which notification
 * fired or was tapped.
 */
public class LocalNotificationManager extends FREContext {

	public static final String NOTIFICATION_SELECTED = "notificationSelected";

	public static LocalNotificationManager freContextInstance;
	public static String selectedNotificationCode;
	public static byte[] selectedNotificationData;
	public static boolean wasNotificationSelected;

	public LocalNotificationManager() {
		// The newest context always takes the static slot.
		freContextInstance = this;
	}

	@Override
	public void dispose() {
		// The static is cleared only while it still points here, so disposing an older context
		// keeps the current one reachable.
		if (freContextInstance == this) {
			freContextInstance = null;
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// No functions are offered to ActionScript; this context only sends events.
		return new HashMap<String, FREFunction>();
	}

	/** The event's level is the notification's code. */
	public void dispatchNotificationSelectedEvent() {
		dispatchStatusEventAsync(NOTIFICATION_SELECTED, selectedNotificationCode);
	}
}
