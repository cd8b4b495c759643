/*
 * Returns to the script the manifest meta-data value for the key given as the first argument,
 * looked up through the proxy utility. Each checked FRE failure is logged and rethrown wrapped in
 * IllegalStateException, so no default value is returned on error.
 */
package com.pelvaro.ljsdk;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.xinmei365.game.proxy.XMUtils;

public class GetMetaDataFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try {
			String key = args[0].getAsString();
			return FREObject.newObject(XMUtils.getManifestMeta(context.getActivity(), key));
		} catch (IllegalStateException e) {
			Log.e("XMAir", "error ", e);
			// Already unchecked, so it is rethrown unchanged after logging.
			throw e;
		} catch (FRETypeMismatchException e) {
			Log.e("XMAir", "error ", e);
			throw new IllegalStateException(e);
		} catch (FREInvalidObjectException e) {
			Log.e("XMAir", "error ", e);
			throw new IllegalStateException(e);
		} catch (FREWrongThreadException e) {
			Log.e("XMAir", "error ", e);
			throw new IllegalStateException(e);
		}
	}

}
