/*
 * Native extension function that takes a JSON string as its first argument and hands it to
 * GameProxy.setExtData with the context's activity. Any read or type failure is logged under the
 * XMAir tag and then rethrown, so errors reach the caller instead of being ignored.
 */
package com.pelvaro.ljsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.xinmei365.game.proxy.GameProxy;

public class SetRoleDataFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		String json = "";
		try {
			json = args[0].getAsString();
			GameProxy.getInstance().setExtData(context.getActivity(), json);
		} catch (IllegalStateException e) {
			Log.e("XMAir", "setroledata fail ", e);
			throw e;
		} catch (FRETypeMismatchException e) {
			Log.e("XMAir", "setroledata fail ", e);
			// The checked FRE exceptions are wrapped in IllegalStateException because this
			// override of call declares no checked exceptions.
			throw new IllegalStateException(e);
		} catch (FREInvalidObjectException e) {
			Log.e("XMAir", "setroledata fail ", e);
			throw new IllegalStateException(e);
		} catch (FREWrongThreadException e) {
			Log.e("XMAir", "setroledata fail ", e);
			throw new IllegalStateException(e);
		}
		return null;
	}
}
