/*
 * Stand-in for the game analytics SDK: the jars that a registry serves have another API. Each
 * call is recorded, with its arguments, as one log line under the tag "UMGameAgent", such as
 * "pay(10.0, 2.0, 3)", and nothing more.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.TreeMap;

public class UMGameAgent {

	static final String TAG = "UMGameAgent";

	/**
	 * The analytics SDK queues events and sends them to its servers, but this only writes a log
	 * line. A Context prints as "context" and a HashMap is copied into a TreeMap so its keys print
	 * in sorted order, which makes the same call always give the same line.
	 */
	private static void record(String call, Object... args) {
		StringBuilder line = new StringBuilder(call).append('(');
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i] instanceof Context ? "context"
					: args[i] instanceof HashMap ? new TreeMap<Object, Object>((HashMap<?, ?>) args[i]) : args[i];
			line.append(i == 0 ? "" : ", ").append(arg);
		}
		Log.i(TAG, line.append(')').toString());
	}

	public static void init(Context context) {
		record("init", context);
	}

	public static void onResume(Context context) {
		record("onResume", context);
	}

	public static void onPause(Context context) {
		record("onPause", context);
	}

	public static void onKillProcess(Context context) {
		record("onKillProcess", context);
	}

	public static void pay(double money, double coin, int source) {
		record("pay", money, coin, source);
	}

	public static void pay(double money, String item, int number, double price, int source) {
		record("pay", money, item, number, price, source);
	}

	public static void buy(String item, int number, double price) {
		record("buy", item, number, price);
	}

	public static void use(String item, int number, double price) {
		record("use", item, number, price);
	}

	public static void startLevel(String level) {
		record("startLevel", level);
	}

	public static void finishLevel(String level) {
		record("finishLevel", level);
	}

	public static void failLevel(String level) {
		record("failLevel", level);
	}

	public static void setPlayerLevel(String level) {
		record("setPlayerLevel", level);
	}

	public static void setPlayerInfo(String userId, int age, int sex, String platform) {
		record("setPlayerInfo", userId, age, sex, platform);
	}

	public static void bonus(double coin, int trigger) {
		record("bonus", coin, trigger);
	}

	public static void bonus(String item, int number, double price, int trigger) {
		record("bonus", item, number, price, trigger);
	}

	public static void openActivityDurationTrack(boolean open) {
		record("openActivityDurationTrack", open);
	}

	public static void onEvent(Context context, String eventId) {
		record("onEvent", context, eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		record("onEvent", context, eventId, label);
	}

	public static void onEvent(Context context, String eventId, int accumulation) {
		record("onEvent", context, eventId, accumulation);
	}

	public static void onEvent(Context context, String eventId, HashMap<String, String> attributes) {
		record("onEvent", context, eventId, attributes);
	}

	public static void onEvent(Context context, String eventId, String label, int accumulation) {
		record("onEvent", context, eventId, label, accumulation);
	}

	public static void onEventBegin(Context context, String eventId) {
		record("onEventBegin", context, eventId);
	}

	public static void onEventBegin(Context context, String eventId, String label) {
		record("onEventBegin", context, eventId, label);
	}

	public static void onEventEnd(Context context, String eventId) {
		record("onEventEnd", context, eventId);
	}

	public static void onEventEnd(Context context, String eventId, String label) {
		record("onEventEnd", context, eventId, label);
	}

	public static void onKVEventBegin(Context context, String eventId, HashMap<String, String> attributes,
			String primaryKey) {
		record("onKVEventBegin", context, eventId, attributes, primaryKey);
	}

	public static void onKVEventEnd(Context context, String eventId, String primaryKey) {
		record("onKVEventEnd", context, eventId, primaryKey);
	}

	public static void onPageStart(String page) {
		record("onPageStart", page);
	}

	public static void onPageEnd(String page) {
		record("onPageEnd", page);
	}
}
