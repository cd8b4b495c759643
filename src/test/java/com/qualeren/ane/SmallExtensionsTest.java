/*
 * Loads each extension into a fresh context, calls its functions by name, and then checks either
 * the activity it launched or the value it returned. startNext takes the next activity intent that
 * the entry activity started, checks its class, and runs that activity through full setup. After
 * that setup, the test can read what the activity itself started in turn. Each startNext call uses
 * up one intent, so tests that expect several launches must read them in launch order.
 */
package com.qualeren.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import air.com.ljapps.p939.AirTestCase;

import com.adobe.fre.FREContext;
import com.qualeren.androiduuid.Extension;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The web view, update, memory warning and UUID extensions. */
public class SmallExtensionsTest extends AirTestCase {

	private Activity startNext(Class<? extends Activity> type) {
		Intent intent = shadowOf(entry).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup() runs onCreate, onStart and onResume, so the activity has built its view or
		// started its own intent before this returns.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void webviewOpensThePageAndExitClosesIt() throws Exception {
		FREContext webview = load(new orzWebviewExtension());
		call(webview, "orzWebviewInit", "http://localhost/notice.html");
		Activity page = startNext(orzWebviewActivity.class);
		// The web view is expected as the first child of the page's content view.
		WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://localhost/notice.html", shadowOf(view).getLastLoadedUrl());

		call(webview, "orzWebviewExit");
		assertTrue(page.isFinishing());
		// Exit should both finish the page and clear the static instance, and report
		// orzWebviewClosed with an empty level, hence the trailing space.
		assertNull(orzWebviewActivity.instance);
		assertEquals(Arrays.asList("orzWebviewClosed "), events());
	}

	@Test
	public void updateViewsTheApkUrl() throws Exception {
		call(load(new updateExtension()), "updateDo", "http://localhost/p939.apk");
		Activity update = startNext(updateActivity.class);

		// This is the intent the update activity itself started during setup, after which it
		// finishes.
		Intent view = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://localhost/p939.apk", view.getDataString());
		assertTrue(update.isFinishing());
	}

	@Test
	public void memoryIsLowUpToTwentyMegabytesAboveTheThreshold() throws Exception {
		FREContext memwarn = load(new memwarnExtension());
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// 64 << 20 is 64 MiB; availMem of 84 MiB sits exactly 20 MiB (20,971,520 bytes) above it,
		// which still counts as low.
		info.threshold = 64L << 20;
		info.availMem = 84L << 20;
		ActivityManager manager = (ActivityManager) entry.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setMemoryInfo(info);
		assertTrue(call(memwarn, "getMemInfo").getAsBool());

		// One byte more than threshold plus 20 MiB is no longer low, so the limit is inclusive.
		info.availMem++;
		shadowOf(manager).setMemoryInfo(info);
		assertFalse(call(memwarn, "getMemInfo").getAsBool());
	}

	@Test
	public void theUuidIsMadeOnceAndKept() throws Exception {
		FREContext uuid = load(new Extension());
		String first = call(uuid, "getUUID").getAsString();

		// Round-tripping through UUID.fromString checks that the value is a canonical lowercase
		// UUID.
		assertEquals(first, UUID.fromString(first).toString());
		// A new Extension and context return the same value, so the UUID is kept beyond one
		// context.
		assertEquals(first, call(load(new Extension()), "getUUID").getAsString());
	}
}
