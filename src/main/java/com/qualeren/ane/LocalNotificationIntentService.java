/*
 * Service started by a notification tap; it writes the tap into LocalNotificationManager's statics
 * first, so the record is kept even when no context is live.
 */
package com.qualeren.ane;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Called when a notification is tapped: records which one, tells a running AIR context, and
 * brings up the app's main activity.
 */
public class LocalNotificationIntentService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LocalNotificationManager.selectedNotificationCode = intent.getStringExtra(AlarmIntentService.NOTIFICATION_CODE_KEY);
		LocalNotificationManager.selectedNotificationData = intent.getByteArrayExtra(AlarmIntentService.ACTION_DATA_KEY);
		LocalNotificationManager.wasNotificationSelected = true;
		// Without a live context, only the statics record the tap.
		if (LocalNotificationManager.freContextInstance != null) {
			LocalNotificationManager.freContextInstance.dispatchNotificationSelectedEvent();
		}

		Intent activityIntent = new Intent();
		activityIntent.setClassName(this, intent.getStringExtra(AlarmIntentService.MAIN_ACTIVITY_CLASS_NAME_KEY));
		// NEW_TASK is required because a Service, not an Activity, starts this activity.
		activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(activityIntent);

		// Stops only if no newer start request has arrived; START_NOT_STICKY keeps the system from
		// restarting the service after it is killed.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
