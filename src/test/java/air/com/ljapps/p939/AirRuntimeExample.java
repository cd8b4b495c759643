/*
 * Prints a walk-through and asserts nothing: for each step it shows the return value, the intents
 * started and any new log lines whose tag is in SHOWN. Each activity a call starts through an
 * explicit component is itself built and set up, so its onCreate runs too. The last step sends a
 * broadcast to AlarmIntentService for notification "daily" to exercise the local-notification
 * path.
 */
package air.com.ljapps.p939;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.pelvaro.ljsdk.XMAirSplashActivity;
import com.qualeren.ane.AlarmIntentService;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the AIR runtime's part, under Robolectric: launches the app from its launcher activity,
 * loads each extension as an extension descriptor names it, calls its functions by their
 * ActionScript names and prints what they return and the status events they send.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {

	/**
	 * Log tags worth printing; STATUS_EVENT_TAG lines are printed as status events, and the rest
	 * are printed with their tag as a prefix.
	 */
	private static final List<String> SHOWN = Arrays.asList(FREContext.STATUS_EVENT_TAG, "GameProxy",
			"UMGameAgent", "WXAPI", "PushService");

	private Activity entry;
	/**
	 * Index into ShadowLog's list of the next log line not yet examined, so each line is printed
	 * at most once.
	 */
	private int logsShown;

	@Test
	public void run() throws Exception {
		Activity splash = Robolectric.buildActivity(XMAirSplashActivity.class).setup().get();
		System.out.println("launcher: " + splash.getClass().getName());
		// Advances the main looper by one second so the splash's delayed start has run before its
		// started intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash hands over to: " + next.getComponent().getClassName());
		// AppEntry is built with the splash's intent, so it starts as it would after that handoff.
		entry = Robolectric.buildActivity(AppEntry.class, next).setup().get();
		show();

		FREContext sdk = load("com.pelvaro.ljsdk.LJSDKExtension");
		call(sdk, "init");
		call(sdk, "login");
		call(sdk, "get_meta", FREObject.newObject("XMGAME_PRODUCT_CODE"));
		call(sdk, "pay", FREObject.newObject(600), FREObject.newObject("gems"), FREObject.newObject(60),
				FREObject.newObject("order info"), FREObject.newObject("http://localhost/paid"));
		call(sdk, "exit");

		FREContext analytics = load("com.qualeren.ane.UmengameExtension");
		call(analytics, "initUmengame");
		call(analytics, "buy", FREObject.newObject("sword"), FREObject.newObject(9.5), FREObject.newObject(2));
		call(analytics, "beginEventWithLabel", FREObject.newObject("battle"), FREObject.newObject("boss"));
		call(analytics, "endEventWithLabel", FREObject.newObject("battle"), FREObject.newObject("boss"));

		FREContext weChat = load("com.qualeren.ane.orzWeChatExtension");
		call(weChat, "orzRegisterApp", FREObject.newObject("wx-example"));
		call(weChat, "orzIsWXInstalled");

		FREContext webview = load("com.qualeren.ane.orzWebviewExtension");
		call(webview, "orzWebviewInit", FREObject.newObject("http://localhost/notice.html"));
		call(webview, "orzWebviewExit");

		call(load("com.qualeren.ane.updateExtension"), "updateDo", FREObject.newObject("http://localhost/p939.apk"));
		call(load("com.qualeren.ane.memwarnExtension"), "getMemInfo");
		call(load("com.qualeren.androiduuid.Extension"), "getUUID");

		FREContext push = load("com.qualeren.ane.getuiExtension");
		call(push, "getuiInit");
		call(push, "getuiStop");

		load("com.qualeren.ane.LocalNotificationExtension");
		System.out.println("an alarm fires for notification \"daily\"");
		// An explicit intent to AlarmIntentService is delivered as a broadcast; idle() below lets
		// it run before the logs are shown.
		entry.sendBroadcast(new Intent(entry, AlarmIntentService.class)
				.putExtra(AlarmIntentService.NOTIFICATION_CODE_KEY, "daily"));
		shadowOf(Looper.getMainLooper()).idle();
		show();
	}

	private FREContext load(String extensionClass) throws Exception {
		// Reflection needs a public no-argument constructor; an unknown class name throws
		// ClassNotFoundException and ends the run.
		FREExtension extension = (FREExtension) Class.forName(extensionClass).getDeclaredConstructor().newInstance();
		extension.initialize();
		System.out.println("\nextension " + extensionClass);
		return extension.createContext("");
	}

	private void call(FREContext context, String name, FREObject... args) throws Exception {
		// A name missing from the context's map makes get return null, and the call then throws
		// NullPointerException.
		FREObject result = context.getFunctions().get(name).call(context, args);
		System.out.println("  " + name + Arrays.toString(args) + " returns " + result);
		// Runs the work the function posted to the main thread, so its logs and started activities
		// exist before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		// Drains every activity started since the last check; only intents with an explicit
		// component are built and set up, while others, such as a view request, are just printed.
		for (Intent started; (started = shadowOf(entry).getNextStartedActivity()) != null;) {
			System.out.println("    starts " + started);
			if (started.getComponent() != null) {
				Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
						.asSubclass(Activity.class), started).setup();
			}
		}
		show();
	}

	private void show() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; logsShown < logs.size(); logsShown++) {
			ShadowLog.LogItem item = logs.get(logsShown);
			if (SHOWN.contains(item.tag)) {
				System.out.println("    " + (item.tag.equals(FREContext.STATUS_EVENT_TAG) ? "status event: " : item.tag + ": ") + item.msg);
			}
		}
	}
}
