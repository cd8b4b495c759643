/*
 * Returns an ActionScript Boolean that is true when available memory is at or below the system
 * low-memory threshold plus 20 MB.
 */
package com.qualeren.ane;

import android.app.ActivityManager;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class getMemInfo implements FREFunction {
	public static FREContext freContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ActivityManager activityManager = (ActivityManager) context
				.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(mi);

		long size = mi.threshold + 1024 * 1024 * 20; // threshold plus 20 MB
		// For example, a 64 MB threshold gives size 84 MB, so 80 MB available yields true and 100
		// MB yields false.
		boolean  isMin = mi.availMem <= size;
		FREObject freReturn = null;
		try {
			// On a wrong-thread call the exception is printed and null is returned instead.
			freReturn = FREObject.newObject(isMin);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return freReturn;
	}
}
