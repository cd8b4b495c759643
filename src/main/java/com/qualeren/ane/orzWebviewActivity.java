package com.qualeren.ane;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page at orzWebviewInit.url. When the page closes, by dispose() or the back key, it
 * sends CLOSED_EVENT through the context that opened it.
 */
public class orzWebviewActivity extends Activity {

	public static final String CLOSED_EVENT = "orzWebviewClosed";

	static public orzWebviewActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This replaces any earlier instance.
		instance = this;
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(orzWebviewInit.url);
	}

	public void dispose() {
		finish();
	}

	@Override
	public void finish() {
		// CLOSED_EVENT goes out once. A second finish(), or a finish() on a replaced activity,
		// finds instance changed and sends nothing.
		if (instance == this) {
			instance = null;
			orzWebviewInit.freContext.dispatchStatusEventAsync(CLOSED_EVENT, "");
		}
		super.finish();
	}
}
