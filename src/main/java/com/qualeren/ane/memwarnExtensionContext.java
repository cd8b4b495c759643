/*
 * AIR context that exposes one function, getMemInfo, as a new object on each getFunctions call;
 * dispose releases nothing.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class memwarnExtensionContext extends FREContext {

	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("getMemInfo", new getMemInfo());
		return functionMap;
	}
}
