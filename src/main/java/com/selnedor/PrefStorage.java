/*
 * Wraps the default SharedPreferences of the given Context in static getters and setters for
 * booleans, ints and longs. Each call looks the preferences up again, so the methods share no
 * state beyond the stored values. Each setter commits synchronously, so the value is written
 * before the call returns.
 */
package com.selnedor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values in the app's default SharedPreferences.
 */
public class PrefStorage {

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Returns defaultValue when nothing has been stored under the key.
	 */
	public static boolean getBoolean(String key, boolean defaultValue, Context context) {
		return prefs(context).getBoolean(key, defaultValue);
	}

	public static void putBoolean(String key, boolean value, Context context) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static int getInt(String key, int defaultValue, Context context) {
		return prefs(context).getInt(key, defaultValue);
	}

	public static void putInt(String key, int value, Context context) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static long getLong(String key, long defaultValue, Context context) {
		return prefs(context).getLong(key, defaultValue);
	}

	public static void putLong(String key, long value, Context context) {
		prefs(context).edit().putLong(key, value).commit();
	}
}
