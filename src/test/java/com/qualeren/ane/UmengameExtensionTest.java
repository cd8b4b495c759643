/*
 * Checks that each function of UmengameExtension reaches UMGameAgent as one logged call, with its
 * arguments reordered to the agent's signature. The @Before method gives every test a fresh
 * context. assertRecorded compares the whole list of lines logged under the tag UMGameAgent
 * against the expected calls, in order. Any extra, missing or reordered call therefore fails a
 * test.
 */
package com.qualeren.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.com.ljapps.p939.AirTestCase;

import com.adobe.fre.FREContext;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class UmengameExtensionTest extends AirTestCase {

	private FREContext analytics;

	@Before
	public void createContext() {
		analytics = load(new UmengameExtension());
	}

	private void assertRecorded(String... calls) {
		// Whole-list equality: a call that records nothing is shown by its absence.
		assertEquals(Arrays.asList(calls), logs("UMGameAgent"));
	}

	@Test
	public void currencyAndItemsReachTheAgentInItsArgumentOrder() throws Exception {
		// pay(6.0, 2, 60.0) must be recorded as pay(6.0, 60.0, 2): the third argument moves to
		// second and the second goes last.
		call(analytics, "pay", 6.0, 2, 60.0);
		// payForItem takes (6.0, 2, sword, 3, 2.0) and is expected as pay(6.0, sword, 3, 2.0, 2),
		// again with the second argument moved to the end.
		call(analytics, "payForItem", 6.0, 2, "sword", 3, 2.0);
		// buy and use swap their last two arguments: buy(sword, 2.5, 4) becomes buy(sword, 4,
		// 2.5).
		call(analytics, "buy", "sword", 2.5, 4);
		call(analytics, "use", "potion", 1.5, 2);
		call(analytics, "bonus", 100.0, 1);
		call(analytics, "bonusWithItem", "shield", 2, 9.0, 3);

		assertRecorded("pay(6.0, 60.0, 2)", "pay(6.0, sword, 3, 2.0, 2)", "buy(sword, 4, 2.5)",
				"use(potion, 2, 1.5)", "bonus(100.0, 1)", "bonus(shield, 2, 9.0, 3)");
	}

	@Test
	public void levelsAndThePlayer() throws Exception {
		call(analytics, "startLevel", "1-1");
		call(analytics, "finishLevel", "1-1");
		call(analytics, "failLevel", "1-2");
		call(analytics, "setUserLevel", "12");
		// Expected as setPlayerInfo(u7, 30, 1, ios), so the second and third arguments swap
		// places.
		call(analytics, "setUserId", "u7", 1, 30, "ios");

		assertRecorded("startLevel(1-1)", "finishLevel(1-1)", "failLevel(1-2)", "setPlayerLevel(12)",
				"setPlayerInfo(u7, 30, 1, ios)");
	}

	@Test
	public void eventsWithLabelsAttributesAndAccumulation() throws Exception {
		call(analytics, "event", "open");
		call(analytics, "eventWithLabel", "open", "shop");
		// Alternating keys and values become a map, recorded as {item=sword, shop=main}.
		call(analytics, "eventWithAttributes", "buy", new Object[] {"item", "sword", "shop", "main"});
		// An odd-length attribute array has a key without a value; only one buy event is expected,
		// so this call records nothing.
		call(analytics, "eventWithAttributes", "buy", new Object[] {"item", "sword", "shop"});
		call(analytics, "eventWithAccumulation", "kill", 5);
		call(analytics, "eventWithLabelAndAccumulation", "kill", "boss", 2);

		assertRecorded("onEvent(context, open)", "onEvent(context, open, shop)",
				"onEvent(context, buy, {item=sword, shop=main})", "onEvent(context, kill, 5)",
				"onEvent(context, kill, boss, 2)");
	}

	@Test
	public void eachTimedEventBeginPairsWithItsEnd() throws Exception {
		call(analytics, "beginEvent", "battle");
		call(analytics, "endEvent", "battle");
		call(analytics, "beginEventWithLabel", "battle", "boss");
		call(analytics, "endEventWithLabel", "battle", "boss");
		// The primary key q1 goes last in onKVEventBegin, after the attribute map.
		call(analytics, "beginEventWithPrimaryKey", "quest", "q1", new Object[] {"map", "forest"});
		call(analytics, "endEventWithPrimaryKey", "quest", "q1");

		assertRecorded("onEventBegin(context, battle)", "onEventEnd(context, battle)",
				"onEventBegin(context, battle, boss)", "onEventEnd(context, battle, boss)",
				"onKVEventBegin(context, quest, {map=forest}, q1)", "onKVEventEnd(context, quest, q1)");
	}

	@Test
	public void sessionAndPageViewsReachTheAgentAndAWrongTypeRecordsNothing() throws Exception {
		call(analytics, "initUmengame");
		call(analytics, "onResume");
		call(analytics, "onPause");
		call(analytics, "onKillProcess");
		call(analytics, "openActivityDurationTrack", false);
		call(analytics, "beginLogPageView", "shop");
		call(analytics, "endLogPageView", "shop");
		// A string where a count is expected records no agent call; the first AIR_UmengAndroid log
		// line must contain the bad value.
		call(analytics, "eventWithAccumulation", "kill", "five");

		assertRecorded("init(context)", "onResume(context)", "onPause(context)", "onKillProcess(context)",
				"openActivityDurationTrack(false)", "onPageStart(shop)", "onPageEnd(shop)");
		assertTrue(logs("AIR_UmengAndroid").get(0).contains("five"));
	}
}
