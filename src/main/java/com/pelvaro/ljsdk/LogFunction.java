/*
 * AIR function behind the ActionScript log call: it hands its first argument's string to
 * LJSDKExtension.log and returns null.
 */
package com.pelvaro.ljsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

/**
 * Writes the message in the first argument to the log.
 */
public class LogFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			// With no arguments this throws ArrayIndexOutOfBoundsException, which none of the
			// catches below handles.
			LJSDKExtension.log(args[0].getAsString());
		} catch (IllegalStateException e) {
			// Each caught failure is logged under XMAir with its stack trace and otherwise
			// ignored.
			Log.e("XMAir", "log fail ", e);
		} catch (FRETypeMismatchException e) {
			Log.e("XMAir", "log fail ", e);
		} catch (FREInvalidObjectException e) {
			Log.e("XMAir", "log fail ", e);
		} catch (FREWrongThreadException e) {
			Log.e("XMAir", "log fail ", e);
		}
		return null;
	}

}
