package com.qualeren.ane;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands the new APK's URL (updateDo.apkUrl) to the system, which downloads it, and finishes.
 */
public class updateActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateDo.apkUrl)));
		// The activity finishes at once, because it only starts the view intent.
		finish();
	}
}
