/*
 * Wraps one private SharedPreferences file. Progress and gold are ints that default to 0, named
 * flags are booleans that default to false, and sound defaults to true.
 */
package com.tellaza.guessword;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: progress (the absolute number of questions solved), gold, sound and
 * flags such as "switch", "delad" and "open".
 */
public class Utils {
	private static final String PREFS_NAME = "guessword";

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static int getGlobePreferences(Context context) {
		return getPrefs(context).getInt("globe", 0);
	}

	public static void setGlobePreferences(Context context, int globe) {
		// commit writes synchronously, so a read straight after sees the new value; its success
		// result is ignored.
		getPrefs(context).edit().putInt("globe", globe).commit();
	}

	public static int getGoldPreferences(Context context) {
		return getPrefs(context).getInt("gold", 0);
	}

	public static void setGoldPreferences(Context context, int gold) {
		getPrefs(context).edit().putInt("gold", gold).commit();
	}

	public static boolean getPreference(Context context, String key) {
		return getPrefs(context).getBoolean(key, false);
	}

	public static void setPreference(Context context, String key, boolean value) {
		getPrefs(context).edit().putBoolean(key, value).commit();
	}

	public static boolean getSoundPreferences(Context context) {
		// Sound stays on until false is stored under "sound".
		return getPrefs(context).getBoolean("sound", true);
	}
}
