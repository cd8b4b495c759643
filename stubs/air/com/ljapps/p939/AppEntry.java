/*
 * Stand-in for the Adobe AIR runtime's entry activity, which AIR generates in the app's package.
 * It registers itself with the activity wrapper and forwards its lifecycle to the extensions; it
 * runs no ActionScript.
 */
package air.com.ljapps.p939;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;

public class AppEntry extends Activity {

	private final AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wrapper.setActivity(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		wrapper.onActivityStateChanged(ActivityState.RESTARTED);
	}

	@Override
	protected void onResume() {
		super.onResume();
		wrapper.onActivityStateChanged(ActivityState.RESUMED);
	}

	@Override
	protected void onPause() {
		super.onPause();
		wrapper.onActivityStateChanged(ActivityState.PAUSED);
	}

	@Override
	protected void onStop() {
		super.onStop();
		wrapper.onActivityStateChanged(ActivityState.STOPPED);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wrapper.onActivityStateChanged(ActivityState.DESTROYED);
		if (wrapper.getActivity() == this) {
			wrapper.setActivity(null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		wrapper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		wrapper.onConfigurationChanged(newConfig);
	}
}
