// Stand-in for the video ad SDK's listener interface (not the real SDK).
package com.unity3d.ads.android;

public interface IUnityAdsListener {

	void onVideoStarted();

	void onVideoCompleted(String rewardItemKey, boolean skipped);

	void onShow();

	void onHide();

	void onFetchFailed();

	void onFetchCompleted();
}
