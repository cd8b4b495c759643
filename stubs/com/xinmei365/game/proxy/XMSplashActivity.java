/*
 * Stand-in for the channel SDK's splash screen (served by no registry): shows a plain view in
 * getBackgroundColor() for about a second, then calls onSplashStop().
 */
package com.xinmei365.game.proxy;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class XMSplashActivity extends Activity {

	static final long SPLASH_MILLIS = 1000;

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		// The colour is an RGB number; the splash is opaque.
		view.setBackgroundColor(Color.BLACK | getBackgroundColor());
		setContentView(view);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				onSplashStop();
			}
		}, SPLASH_MILLIS);
	}
}
