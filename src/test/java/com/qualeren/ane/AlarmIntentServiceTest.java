/*
 * Runs the alarm receiver and the notification service under Robolectric and checks what reaches
 * the system and the ActionScript side. The @Before method resets static selection state on
 * LocalNotificationManager, because that state outlives each test. fireAlarm sends one alarm
 * intent and drains the main looper, so the receiver has run before the test reads the
 * notification manager. appInBackground must be called before fireAlarm for a notification to be
 * posted. Without it, the app counts as in the foreground and nothing is posted.
 */
package com.qualeren.ane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import air.com.ljapps.p939.AirTestCase;
import air.com.ljapps.p939.AppEntry;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AlarmIntentServiceTest extends AirTestCase {

	/**
	 * Action payload; the tap test compares it by content with assertArrayEquals, not by
	 * reference.
	 */
	private static final byte[] DATA = {1, 2, 3};

	@Before
	public void noSelection() {
		LocalNotificationManager.selectedNotificationCode = null;
		// Set to true so that the assertFalse in aRunningContextHearsWhichAlarmFired proves that
		// the alarm itself cleared the flag.
		LocalNotificationManager.wasNotificationSelected = true;
	}

	private void appInBackground() {
		// Makes a task of another package the top one, so the app is judged to be in the
		// background; the foreground test leaves the task list unset.
		ActivityManager.RunningTaskInfo other = new ActivityManager.RunningTaskInfo();
		other.topActivity = new ComponentName("com.example.other", "com.example.other.Main");
		shadowOf((ActivityManager) entry.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(other));
	}

	private NotificationManager fireAlarm() {
		// Every extra is filled in, so one alarm covers title, text, ticker, badge number, flags,
		// sound and action; for example, NUMBER_ANNOTATION 3 is expected back as posted.number 3.
		entry.sendBroadcast(new Intent(entry, AlarmIntentService.class)
				.putExtra(AlarmIntentService.NOTIFICATION_CODE_KEY, "daily")
				.putExtra(AlarmIntentService.TITLE, "Daily bonus").putExtra(AlarmIntentService.BODY, "Come back")
				.putExtra(AlarmIntentService.TICKER_TEXT, "Bonus").putExtra(AlarmIntentService.NUMBER_ANNOTATION, 3)
				.putExtra(AlarmIntentService.ICON_RESOURCE, android.R.drawable.ic_dialog_info)
				.putExtra(AlarmIntentService.PLAY_SOUND, true).putExtra(AlarmIntentService.CANCEL_ON_SELECT, true)
				.putExtra(AlarmIntentService.ALERT_POLICY, "firstNotification")
				.putExtra(AlarmIntentService.HAS_ACTION, true).putExtra(AlarmIntentService.ACTION_DATA_KEY, DATA)
				.putExtra(AlarmIntentService.MAIN_ACTIVITY_CLASS_NAME_KEY, AppEntry.class.getName()));
		// The broadcast is queued on the main looper; without idle() the assertions would run
		// before the receiver does.
		shadowOf(Looper.getMainLooper()).idle();
		return (NotificationManager) entry.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void inTheBackgroundAnAlarmPostsItsNotification() {
		appInBackground();
		NotificationManager manager = fireAlarm();

		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		// The notification is expected under the notification code as its tag and with id 0.
		Notification posted = shadowOf(manager).getNotification("daily", 0);
		assertEquals("Daily bonus", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Come back", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Bonus", posted.tickerText.toString());
		assertEquals(3, posted.number);
		// Only the four alert flags are masked in, so other flags the builder adds do not matter:
		// CANCEL_ON_SELECT should give AUTO_CANCEL, "firstNotification" should give
		// ONLY_ALERT_ONCE, and INSISTENT and ONGOING_EVENT must stay clear.
		assertEquals(Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE, posted.flags
				& (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_INSISTENT
						| Notification.FLAG_ONGOING_EVENT));
		assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS, posted.defaults);
		// A sound alarm still carries an explicit one-entry vibrate pattern of 0.
		assertArrayEquals(new long[] {0}, posted.vibrate);
	}

	@Test
	public void inTheForegroundNothingIsPosted() {
		NotificationManager manager = fireAlarm();

		assertEquals(Collections.emptyList(), shadowOf(manager).getAllNotifications());
	}

	@Test
	public void aRunningContextHearsWhichAlarmFired() {
		// With no extension loaded, an alarm changes no selection state and sends no event.
		fireAlarm();
		assertEquals(null, LocalNotificationManager.selectedNotificationCode);
		assertEquals(Collections.emptyList(), events());

		load(new LocalNotificationExtension());
		fireAlarm();
		// Once a context is running, the same alarm reaches it as a status event whose code is
		// notificationSelected and whose level is the notification code.
		assertEquals(Arrays.asList("notificationSelected daily"), events());
		assertFalse(LocalNotificationManager.wasNotificationSelected);
	}

	@Test
	public void aTappedNotificationRecordsItsSelectionAndStartsTheActivity() {
		load(new LocalNotificationExtension());
		// Drives the service directly with the intent a tapped notification delivers: create(),
		// then startCommand with flags 0 and start id 1.
		Robolectric.buildService(LocalNotificationIntentService.class, new Intent()
				.putExtra(AlarmIntentService.NOTIFICATION_CODE_KEY, "daily")
				.putExtra(AlarmIntentService.ACTION_DATA_KEY, DATA)
				.putExtra(AlarmIntentService.MAIN_ACTIVITY_CLASS_NAME_KEY, AppEntry.class.getName()))
				.create().startCommand(0, 1);

		assertTrue(LocalNotificationManager.wasNotificationSelected);
		assertEquals("daily", LocalNotificationManager.selectedNotificationCode);
		assertArrayEquals(DATA, LocalNotificationManager.selectedNotificationData);
		assertEquals(Arrays.asList("notificationSelected daily"), events());
		Intent started = shadowOf(entry.getApplication()).getNextStartedActivity();
		assertEquals(AppEntry.class.getName(), started.getComponent().getClassName());
		// Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context such as a service
		// starts an activity.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
