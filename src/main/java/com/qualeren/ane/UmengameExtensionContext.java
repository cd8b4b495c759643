/*
 * Extension context that maps ActionScript function names to native FREFunction objects;
 * getFunctions builds a fresh map with new instances on each call, and dispose does nothing.
 */
package com.qualeren.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class UmengameExtensionContext extends FREContext {

	@Override
	public void dispose() {

	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Keys are the names ActionScript calls and often differ from the Java class names, so
		// renaming a key changes the ActionScript API, while renaming a class only requires
		// updating this map.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("initUmengame", new initUmengame());
		// onResume and onPause are served by classes with an Umeng suffix.
		functionMap.put("onResume", new onResumeUmeng());
		functionMap.put("onPause", new onPauseUmeng());
		functionMap.put("onKillProcess", new onKillProcess()); 
		functionMap.put("pay", new pay());
		functionMap.put("payForItem", new payForItem());
		functionMap.put("buy", new buy());
		functionMap.put("use", new use());
		functionMap.put("startLevel", new startLevel());
		functionMap.put("finishLevel", new finishLevel());
		functionMap.put("failLevel", new failLevel());
		functionMap.put("setUserLevel", new setUserLevel());
		functionMap.put("setUserId", new setUserId());
		functionMap.put("bonus", new bonus());
		functionMap.put("bonusWithItem", new bonusWithItem());
		functionMap.put("openActivityDurationTrack", new openActivityDurationTrack());
		// The event and page-log functions are exposed without the on prefix their classes carry;
		// for example, eventWithLabel runs onEventWithLabel.
		functionMap.put("event", new onEvent());
		functionMap.put("eventWithLabel", new onEventWithLabel());
		functionMap.put("eventWithAttributes", new onEventWithAttributes());
		functionMap.put("eventWithAccumulation", new onEventWithAccumulation());
		functionMap.put("eventWithLabelAndAccumulation", new onEventWithLabelAndAccumulation());
		functionMap.put("beginEvent", new onBeginEvent());
		functionMap.put("endEvent", new onEndEvent());
		functionMap.put("beginEventWithPrimaryKey", new onBeginEventWithPrimaryKey());
		functionMap.put("endEventWithPrimaryKey", new onEndEventWithPrimaryKey());
		functionMap.put("beginEventWithLabel", new onBeginEventWithLabel());
		functionMap.put("endEventWithLabel", new onEndEventWithLabel());
		functionMap.put("beginLogPageView", new onBeginLogPageView());
		functionMap.put("endLogPageView", new onEndLogPageView());
		return functionMap;
	}
}
