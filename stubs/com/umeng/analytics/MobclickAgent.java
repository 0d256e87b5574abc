// Stand-in for the analytics service's online configuration (not the real SDK). No config server
// can be reached here, so every key answers "", as an unset online value does.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static String getConfigParams(Context context, String key) {
		return "";
	}
}
