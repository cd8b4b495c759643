/*
 * Handles an alarm broadcast for a local notification. If an extension context is live, it first
 * copies the intent's notification code and action data into LocalNotificationManager's static
 * fields and dispatches a selected event through that context. Then, only when the app is judged
 * not to be in the foreground, it builds a status-bar notification from the intent's extras using
 * the setup helpers. Tapping that notification starts the service named by INTENT_SERVICE_KEY with
 * the same code and data. Foreground detection uses either the top running task or a scan of
 * running processes, chosen by the static isSpecialSystem flag.
 */
package com.qualeren.ane;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

public class AlarmIntentService extends
		BroadcastReceiver {
	// Keys to the intent data sent to the service to pass info to the Notification
	static final int STANDARD_NOTIFICATION_ID = 0;

	public static final String CLASS_NAME = "com.qualeren.ane.localnotify.AlarmIntentService";
	/**
	 * Used as the class name that the tap intent targets, so it must name a service, since the tap
	 * is wrapped with PendingIntent.getService.
	 */
	public static final String INTENT_SERVICE_KEY = "com.qualeren.ane.LocalNotificationIntentService";

	/**
	 * Extra keys read from the alarm intent and written again onto the tap intent, so the tapped
	 * service receives the same code, activity name and data.
	 */
	public static final String NOTIFICATION_CODE_KEY = "com.qualeren.ane.localnotify.notificationCodeKey";
	public static final String MAIN_ACTIVITY_CLASS_NAME_KEY = "com.qualeren.ane.localnotify.mainActivityClassNameKey";
	public static final String ACTION_DATA_KEY = "com.qualeren.ane.localnotify.actionDataKey";

	/**
	 * Extra keys for the notification's content and behavior; a missing boolean or int extra reads
	 * as false or 0.
	 */
	public static final String BODY = "NOTIF_BODY";
	public static final String TITLE = "NOTIF_TITLE";
	public static final String HAS_ACTION = "NOTIF_HAS_ACTION";
	public static final String ICON_RESOURCE = "NOTIF_ICON_RESOURCE";
	public static final String NUMBER_ANNOTATION = "NOTIF_NUM_ANNOT";
	public static final String ALERT_POLICY = "NOTIF_POLICY";
	public static final String TICKER_TEXT = "NOTIF_TICKER";
	public static final String CANCEL_ON_SELECT = "NOTIF_CANCEL_OS";
	public static final String REPEAT_UNTIL_ACKNOWLEDGE = "NOTIF_RUA";
	public static final String ON_GOING = "NOTIF_ONGOING";
	
	public static final String SOUND_NAME = "NOTIF_SOUND_NAME";
	public static final String PLAY_SOUND = "NOTIF_PLAY_SOUND";
	public static final String VIBRATE = "NOTIF_VIBRATE";

	/**
	 * Starts true and is only ever set true in this class, so while it holds, isAppInForeground
	 * skips the process scan and only asks whether another package's activity is on top.
	 */
	public static boolean isSpecialSystem = true;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();

		boolean isAppInForeground = isAppInForeground(context);
		Log.e("AlarmIntentService::onReceive", "isAppInForeground: " + isAppInForeground);
		
		// With no live extension context only the log line runs here, but the notification below
		// may still be posted.
		if (LocalNotificationManager.freContextInstance == null)
			Log.e("AlarmIntentService::onReceive", "App is not running");
		else
		{
			// The code and data go into shared static fields before the dispatch, so the event
			// handler reads this alarm's values.
			LocalNotificationManager.selectedNotificationCode = intent.getStringExtra(NOTIFICATION_CODE_KEY);
			LocalNotificationManager.selectedNotificationData = intent.getByteArrayExtra(ACTION_DATA_KEY); 
			LocalNotificationManager.wasNotificationSelected = false;
			LocalNotificationManager.freContextInstance.dispatchNotificationSelectedEvent();
		}

		// If app is in active state dont show the notification that you are about to set up
		if (!isAppInForeground) {
			Log.e("AlarmIntentService::onReceive", "App is running in background");		
			
		  	boolean hasAction = extras.getBoolean(HAS_ACTION);
			
			int iconResource = extras.getInt(ICON_RESOURCE);
			int numberAnnotation = extras.getInt(NUMBER_ANNOTATION);
			String tickerText = extras.getString(TICKER_TEXT);
			String titleText = extras.getString(TITLE);
			String bodyText = extras.getString(BODY);
			String notificationCode = extras.getString(NOTIFICATION_CODE_KEY);
	
			// Built with the icon resource id, the ticker text and the current time as its
			// timestamp.
			Notification notification = new Notification(iconResource, tickerText, System.currentTimeMillis());
			
			notification.flags = 0; // initialize all flags to 0 so they can be used as TOGGLES
			notification.defaults = 0;
	
			// Order matters: setupSound assigns defaults outright, while the vibrate and light
			// helpers OR into it, so moving the sound call later would erase their bits.
			setupSound(context, intent, notification);
			setupVibrate(intent, notification);
			setupLight(notification);
			setupMiscellaneous(intent, notification);
	
			// Count shown on the notification; 0 when the extra is absent.
			notification.number = numberAnnotation;
	
			// Create intent
			Intent notificationIntent = new Intent();
	
			// Without an action the tap intent stays empty, with no target class and no extras.
			if (hasAction)
			{
			  	String activityClassName = extras.getString(MAIN_ACTIVITY_CLASS_NAME_KEY);
				byte[] actionData = extras.getByteArray(ACTION_DATA_KEY);
				
				notificationIntent.setClassName(context, INTENT_SERVICE_KEY); // When notification is tapped, call LocalNotificationIntentService
				notificationIntent.putExtra(MAIN_ACTIVITY_CLASS_NAME_KEY, activityClassName); // when LocalNotificationIntentService is called, pass this info
				Log.e("AlarmIntentService::onReceive", "Activity Class Name: " + activityClassName);				 
				
				notificationIntent.putExtra(NOTIFICATION_CODE_KEY, notificationCode); // when LocalNotificationIntentService is called, pass this info
				notificationIntent.putExtra(ACTION_DATA_KEY, actionData); // when LocalNotificationIntentService is called, pass this info
			}
			
		   	// The request code is the hash of the notification code, so each code gets its own
		   	// pending intent, and FLAG_CANCEL_CURRENT replaces an older one for the same code so
		   	// the new extras are used.
		   	PendingIntent pendingIntent = PendingIntent.getService(context, notificationCode.hashCode(), notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
	
		    // Sets the title, the body and the tap intent in one call.
		    notification.setLatestEventInfo(context, titleText, bodyText, pendingIntent);
	
		    // Get the notfication manager
		    String ns = Context.NOTIFICATION_SERVICE;
		    NotificationManager notificationManager = (NotificationManager) context.getSystemService(ns);
	
			// Display / update notification
		    notificationManager.notify(notificationCode, STANDARD_NOTIFICATION_ID, notification);
		}
		Log.e("AlarmIntentService::onReceive", "Intent: " + intent.toString());
	}

	/**
	 * With PLAY_SOUND set, defaults becomes exactly DEFAULT_SOUND; otherwise no sound is assigned
	 * and the notification stays silent.
	 */
	private void setupSound(Context context, Intent intent, Notification notification) {
		Bundle extras = intent.getExtras();
		
		boolean playSound = extras.getBoolean(PLAY_SOUND);
		// Use the default sound when enabled, otherwise no sound
		if (playSound)
			notification.defaults = Notification.DEFAULT_SOUND;
		else
			notification.sound = null;
	}
	
	private void setupVibrate(Intent intent, Notification notification) {
		Bundle extras = intent.getExtras();
		
		boolean vibrate = extras.getBoolean(VIBRATE);
		if (vibrate)
			notification.defaults |= Notification.DEFAULT_VIBRATE;
		else {
			// A pattern holding only a zero delay has no on-time, so the device does not vibrate.
			long vibratePattern[] = {0};
			notification.vibrate = vibratePattern;
		}
	}
	
	/**
	 * Default lights are always enabled, whatever the extras say.
	 */
	private void setupLight(Notification notification) {
	    notification.defaults |= Notification.DEFAULT_LIGHTS;
	}

	/**
	 * Each boolean extra turns on one flag; because flags start at 0, an absent extra leaves its
	 * behavior off.
	 */
	private void setupMiscellaneous(Intent intent, Notification notification) {
		Bundle extras = intent.getExtras();
		
		boolean cancelOnSelect = extras.getBoolean(CANCEL_ON_SELECT);
		boolean repeatAlertUntilAcknowledged = extras.getBoolean(REPEAT_UNTIL_ACKNOWLEDGE);
		boolean ongoing = extras.getBoolean(ON_GOING);
		String alertPolicy = extras.getString(ALERT_POLICY); // "firstNotification" alerts only once
		
		if (cancelOnSelect)
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
		
		if (repeatAlertUntilAcknowledged)
			notification.flags |= Notification.FLAG_INSISTENT;

		// Any alert policy other than exactly firstNotification leaves the notification alerting
		// on every update.
		if (alertPolicy.compareTo("firstNotification") == 0)
			notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

		if (ongoing)
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
	} 
	
	/**
	 * Returns true when the app counts as visible, in which case no notification is posted.
	 */
	private boolean isAppInForeground(Context ctx) {	       
	       ActivityManager m = (ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);
	       KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
	       
			// Fix for "special systems".
		       if (isSpecialSystem)
		       {
				    return !isApplicationBroughtToBackgroundByTask(ctx); 
		       }
	       
		    // This local shadows the static flag. It stays true only if no listed process has
		    // foreground importance, and in that case the scan's result is dropped in favor of the
		    // top-task check.
		    boolean isSpecialSystem = true;
		    String packageName=ctx.getPackageName();
		    List<ActivityManager.RunningAppProcessInfo> taskList = m.getRunningAppProcesses();
		    if (taskList != null) {
		        for(ActivityManager.RunningAppProcessInfo task : taskList) {
		            // Our own process counts as foreground when it is foreground or visible, or,
		            // in any other state, when the keyguard restricts input, so a locked screen
		            // also suppresses the notification.
		            if (task.processName.equals(packageName)) {
		                if(task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
		                   task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
		                   return true;
		                } else {
			                if (km.inKeyguardRestrictedInputMode()) {
				                return true;
			                }
		                }
		            }
		            
		            if (isSpecialSystem && task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
		                isSpecialSystem = false;
		            }		            
		        }
		        
				// Fix for "special systems".
				if (isSpecialSystem) {
					// Setting the static flag makes every later call skip the scan.
					AlarmIntentService.isSpecialSystem = true;
					return !isApplicationBroughtToBackgroundByTask(ctx);   
				} else {  
					return false;
				} 
		    } else {
		    	// A null process list counts as background, so the notification is shown.
		    	return false;
		    }
	}
	
	/**
	 * Asks only for the top running task and returns true only when its top activity belongs to
	 * another package. An empty list, or our own package on top, gives false. For example, with a
	 * launcher on top it returns true, so isAppInForeground reports false.
	 */
	public boolean isApplicationBroughtToBackgroundByTask(final Context context){
	    ActivityManager activityManager = (ActivityManager) context.getSystemService( Context.ACTIVITY_SERVICE);
	    List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);

	    if(!taskInfo.isEmpty()){
	        ComponentName topActivity = taskInfo.get(0).topActivity;
	        if(!topActivity.getPackageName().equals(context.getPackageName())){
	            return true;
	        }
	    }

	    return false;
	}
}
