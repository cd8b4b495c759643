/* Stand-in for the channel SDK (served by no registry): reads the app's manifest meta-data. */
package com.xinmei365.game.proxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class XMUtils {

	/** The meta-data value as a String (aapt stores numbers as integers), or null. */
	public static String getManifestMeta(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle meta = info.metaData;
			if (meta == null || !meta.containsKey(key)) {
				return null;
			}
			return String.valueOf(meta.get(key));
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
