/*
 * Gives static access to int values in the app's default shared preferences, with no instance or
 * state of its own.
 */
package com.ct108.sdk.baidu;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {
	/** Reads the int saved under key in the app's default shared preferences, or defValue. */
	public static int getIntValue(Context context, String key, int defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
	}
}
