/*
 * Tests the game-SDK extension's functions through AirTestCase: what reached GameProxy is read
 * from its log tag, and what reached ActionScript is read from status events. GameProxy is a
 * singleton whose next-payment flag carries across tests, so @After resets it.
 */
package com.pelvaro.ljsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import air.com.ljapps.p939.AirTestCase;
import air.com.ljapps.p939.AppEntry;

import com.adobe.fre.FREContext;
import com.xinmei365.game.proxy.GameProxy;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LJSDKExtensionTest extends AirTestCase {

	private FREContext sdk;

	@Before
	public void createContext() {
		sdk = load(new LJSDKExtension());
	}

	@After
	public void unpaid() {
		// Without this reset, a test that makes a payment succeed would make the next test's first
		// charge succeed too.
		GameProxy.getInstance().setNextPaymentSucceeds(false);
	}

	@Test
	public void loginSendsTheGuestUserWithTheChannelUserIdAsName() throws Exception {
		call(sdk, "login");

		String event = events().get(0);
		assertTrue(event, event.startsWith("login_success "));
		JSONObject user = new JSONObject(event.substring("login_success ".length()));
		assertEquals("local", user.getString("channelID"));
		assertEquals("p939", user.getString("productCode"));
		assertEquals("local_" + user.getString("userID"), user.getString("channelUserID"));
		assertEquals(user.getString("channelUserID"), user.getString("username"));
		assertEquals(36, user.getString("token").length());
	}

	@Test
	public void payAndChargeAreUnpaidUnlessTheNextPaymentIsSetToSucceed() throws Exception {
		call(sdk, "pay", 600, "gems", 60, "info", "http://localhost/cb");
		call(sdk, "charge", "m1", 6, 60, "uid", "zone");
		GameProxy.getInstance().setNextPaymentSucceeds(true);
		call(sdk, "charge", "m1", 6, 60, "uid", "zone");

		assertEquals(Arrays.asList("pay 600 gems x60 info http://localhost/cb", "charge m1 6 60 uid zone",
				"charge m1 6 60 uid zone"), logs("GameProxy"));
		// The pay and the first charge fail the same way; only the charge after
		// setNextPaymentSucceeds(true) reports an order id.
		assertEquals("pay_fail unpaid: no payment service", events().get(0));
		assertEquals("pay_fail unpaid: no payment service", events().get(1));
		assertTrue(events().get(2).startsWith("pay_success order-"));
	}

	@Test
	public void aWrongArgumentTypeStillChargesWithTheDefaults() throws Exception {
		call(sdk, "charge", 12, 6, 60, "uid", "zone");

		// The int 12 where a string is expected makes every argument fall back to its default,
		// empty strings and zeros, not just the first.
		assertEquals(Arrays.asList("charge  0 0  "), logs("GameProxy"));
		// One event still follows the charge.
		assertEquals(1, events().size());
	}

	@Test
	public void exitLogoutMetaRoleDataAndLog() throws Exception {
		call(sdk, "exit");
		call(sdk, "login");
		call(sdk, "logout");
		assertEquals("no_channel_exit ", events().get(0));
		// Index 1 is the login event, between the exit and the logout.
		assertEquals("logout ", events().get(2));

		assertEquals("p939", call(sdk, "get_meta", "XMGAME_PRODUCT_CODE").getAsString());
		// 65802 is the decimal form of the 0x01010A that the splash uses as its background: 65536
		// + 256 + 10.
		assertEquals("65802", call(sdk, "get_meta", "XMGAME_SPLASH_BG_COLOR").getAsString());

		call(sdk, "set_role_data", "{\"role\":\"knight\"}");
		assertTrue(logs("GameProxy").contains("setExtData {\"role\":\"knight\"}"));

		call(sdk, "log", "hello from ActionScript");
		assertTrue(logs("ANE").contains("hello from ActionScript"));
	}

	@Test
	public void initAndReleaseMakeTheirSdkCallsInOrder() throws Exception {
		call(sdk, "init");
		call(sdk, "release");

		// The exact sequence is checked, including the repeated onResume, so a reordered SDK call
		// fails here.
		assertEquals(Arrays.asList("applicationInit AppEntry", "onCreate AppEntry", "onResume AppEntry",
				"onResume AppEntry", "onPause AppEntry", "onStop AppEntry", "onDestroy AppEntry",
				"applicationDestroy AppEntry"), logs("GameProxy"));
	}

	@Test
	public void theAirActivityLifecycleReachesTheSdkUntilDispose() {
		entryController.pause().resume();
		// The result for request 7 reaches the SDK as onActivityResult with result code 0 and null
		// data.
		entry.startActivityForResult(new android.content.Intent(), 7);
		shadowOf(entry).receiveResult(new android.content.Intent(), 0, null);
		assertEquals(Arrays.asList("onPause AppEntry", "onResume AppEntry",
				"onActivityResult 7 0 null"), logs("GameProxy"));

		// After dispose, pausing, stopping and destroying the entry add nothing, so lifecycle
		// forwarding ends with the context.
		sdk.dispose();
		entryController.pause().stop().destroy();
		assertEquals(3, logs("GameProxy").size());
	}

	@Test
	public void theSplashStartsTheGameActivity() {
		XMAirSplashActivity splash = Robolectric.buildActivity(XMAirSplashActivity.class).setup().get();
		assertEquals(0x01010A, splash.getBackgroundColor());
		// One second of the main looper lets the splash's delayed start run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		assertEquals(AppEntry.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
