/*
 * AIR context for the push extension: maps getuiInit, getuiStop and getuiExit to new function
 * objects on each getFunctions call; dispose releases nothing.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class getuiExtensionContext extends FREContext {

	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("getuiInit", new getuiInit());
		functionMap.put("getuiStop", new getuiStop());
		functionMap.put("getuiExit", new getuiExit());
		return functionMap;
	}
}
