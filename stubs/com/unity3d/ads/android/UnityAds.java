// Stand-in for the video ad SDK (not the real SDK). No video can be fetched here: canShow()
// answers false and show() plays nothing. It keeps the activity and the listener it was given.
package com.unity3d.ads.android;

import android.app.Activity;

import java.util.Map;

public class UnityAds {
	private static Activity activity;
	private static IUnityAdsListener listener;

	public static void changeActivity(Activity newActivity) {
		activity = newActivity;
	}

	public static void setListener(IUnityAdsListener newListener) {
		listener = newListener;
	}

	public static boolean canShow() {
		return false;
	}

	public static void show(Map<String, Object> options) {
	}
}
