/*
 * Tests the WeChat extension against a fake package manager and the intents it starts. Before each
 * test, the cached static API is cleared by reflection. The app is then registered on a fresh
 * context, so no test reuses an API built in an earlier one. installWeChat adds the WeChat package
 * to the shadow package manager, and the install check follows it. Sharing is observed as the next
 * started activity and its extras. The WeChat reply is tested by building WXEntryActivity
 * directly.
 */
package com.qualeren.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import air.com.ljapps.p939.AirTestCase;
import air.com.orzt.lordcard.wxapi.WXEntryActivity;

import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREContext;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class orzWeChatExtensionTest extends AirTestCase {

	private FREContext weChat;

	@Before
	public void registerApp() throws Exception {
		// The API is cached per process; each test starts from its own activity.
		Field api = orzWXAPI.class.getDeclaredField("api");
		api.setAccessible(true);
		// The field is static, so the target object is null.
		api.set(null, null);
		weChat = load(new orzWeChatExtension());
		call(weChat, "orzRegisterApp", "wx-test");
	}

	private void installWeChat() {
		shadowOf(entry.getPackageManager()).addPackage("com.tencent.mm");
	}

	@Test
	public void isWXInstalledFollowsThePackageManager() throws Exception {
		// False before the package is added and true after, with no re-registration between.
		assertFalse(call(weChat, "orzIsWXInstalled").getAsBool());
		installWeChat();
		assertTrue(call(weChat, "orzIsWXInstalled").getAsBool());
	}

	@Test
	public void shareLinkSendsTheUrlTitleAndASmallThumbnail() throws Exception {
		installWeChat();
		call(weChat, "orzWXShareLink", "Lord", "Play with me", "http://localhost/invite", "thumb.png");

		Intent sent = shadowOf(entry).getNextStartedActivity();
		assertEquals("com.tencent.mm", sent.getPackage());
		assertEquals("http://localhost/invite", sent.getStringExtra("webpageUrl"));
		assertEquals("Lord", sent.getStringExtra("title"));
		byte[] thumb = sent.getByteArrayExtra("thumbData");
		// The thumbnail must be non-empty and under 32 KiB (32 * 1024 = 32768 bytes).
		assertTrue(thumb.length > 0 && thumb.length < 32 * 1024);
		Bitmap decoded = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
		// The decoded thumbnail must be 64 by 38 pixels.
		assertEquals(Arrays.asList(64, 38), Arrays.asList(decoded.getWidth(), decoded.getHeight()));
		assertTrue(sent.getStringExtra("transaction").startsWith("webpage"));

		// With no thumbnail argument, or a file that is not there, no activity is started; the
		// first share's intent was already taken above.
		call(weChat, "orzWXShareLink", "Lord", "Play with me", "http://localhost/invite");
		call(weChat, "orzWXShareLink", "Lord", "Play with me", "http://localhost/invite", "missing.png");
		assertNull(shadowOf(entry).getNextStartedActivity());
	}

	@Test
	public void shareImageSavesTheSnapshotAndSendsItsPath() throws Exception {
		installWeChat();
		int[] red = new int[8 * 6];
		// 0xFFFF0000 is opaque red in ARGB, the pixel order FREBitmapData.newBitmapData takes.
		Arrays.fill(red, 0xFFFF0000);
		call(weChat, "orzWXShareImage", FREBitmapData.newBitmapData(8, 6, red), FREBitmapData.newBitmapData(8, 6, red));

		// The snapshot is expected as snapshot.jpg in the external cache directory, at the full 8
		// by 6 size, and its path is sent rather than its bytes.
		File snapshot = new File(entry.getExternalCacheDir(), "snapshot.jpg");
		Intent sent = shadowOf(entry).getNextStartedActivity();
		assertEquals(snapshot.getPath(), sent.getStringExtra("imagePath"));
		Bitmap saved = BitmapFactory.decodeFile(snapshot.getPath());
		assertEquals(Arrays.asList(8, 6), Arrays.asList(saved.getWidth(), saved.getHeight()));
	}

	@Test
	public void weChatsReplyIsSentOnlyWhenOk() {
		WXEntryActivity ok = Robolectric.buildActivity(WXEntryActivity.class,
				new Intent().putExtra("errCode", 0).putExtra("transaction", "t1")).setup().get();
		WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class,
				new Intent().putExtra("errCode", -2).putExtra("transaction", "t2")).setup().get();

		// Only errCode 0 sends kOnSendMessageToWXRespOK, with an empty level; errCode -2 sends
		// nothing.
		assertEquals(Arrays.asList("kOnSendMessageToWXRespOK "), events());
		// Both activities finish whatever the result.
		assertTrue(ok.isFinishing() && cancelled.isFinishing());
	}
}
