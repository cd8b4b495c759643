/*
 * Splash screen that reads its background color and its next activity from manifest metadata,
 * starts that activity when the splash ends, and then closes itself.
 */
package com.pelvaro.ljsdk;

import android.content.Intent;
import android.util.Log;

import com.xinmei365.game.proxy.XMSplashActivity;
import com.xinmei365.game.proxy.XMUtils;

public class XMAirSplashActivity extends XMSplashActivity { 
	@Override
	public int getBackgroundColor() {
		String strRGB = XMUtils.getManifestMeta(this, "XMGAME_SPLASH_BG_COLOR");
		int rgb = 0x00FFFFFF;
		try {
			// Integer.parseInt reads a plain decimal string; a null or unparsable value keeps the
			// 0x00FFFFFF default.
			rgb = Integer.parseInt(strRGB);
		} catch (Exception e) {
			Log.e("XMAir", "XMGAME_SPLASH_BG_COLOR value:" + strRGB
					+ " is not a valid rgb number like 0x01010A");
		}
		return rgb;
	}
	
	@Override
	public void onSplashStop() {
		String className = XMUtils.getManifestMeta(this, "XMGAME_GAME_ACTIVITY");
		Class gameClass = null;
		try {
			gameClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			Log.e( "XM", "cannot load class: " + className, e);
		}
		if (gameClass != null) {
			Intent gameIntent = new Intent(this, gameClass);
			startActivity(gameIntent);
		}
		// finish runs whether or not the game activity was started.
		finish();
	}
}
