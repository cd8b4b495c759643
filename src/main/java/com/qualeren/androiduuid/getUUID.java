/*
 * Keeps the id in the private "androiduuid" preferences file, so it stays the same across restarts
 * until the app's data is cleared.
 */
package com.qualeren.androiduuid;

import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.UUID;

/**
 * Returns this install's UUID: made once and kept in the app's preferences.
 */
public class getUUID implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SharedPreferences prefs = context.getActivity().getSharedPreferences("androiduuid", Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			// commit writes synchronously, so the id is on disk before it is handed back.
			prefs.edit().putString("uuid", uuid).commit();
		}
		try {
			return FREObject.newObject(uuid);
		} catch (FREWrongThreadException e) {
			// A wrapping failure still leaves the id stored, and the caller gets null.
			e.printStackTrace();
			return null;
		}
	}
}
