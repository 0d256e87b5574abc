/*
 * Keeps a point total and a channel value read from the Umeng online config key
 * "dianjin_qumi_wall" when the object is built. The total starts at zero and is held only in this
 * object. queryPoint reports it through OnAdListener.onBackPoint unless the channel is "2", and
 * returns 0 in every case.
 */
package com.tellaza.guessword.controller;

import android.content.Context;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

/**
 * 广告管理类.
 */
public class AdController {

	OnAdListener adListener;
	private long pointTotal;
	Context context;
	private String defaultValue;

	public AdController(Context context,OnAdListener mAdListener) {
		this.adListener = mAdListener;
		this.context = context;
		pointTotal = 0;
		// The channel must be non-null, because every later check calls equals on it. It is stored
		// before init runs.
		String channel=MobclickAgent.getConfigParams(context, "dianjin_qumi_wall");
		setDefaultValue(channel);
		init();
		
	}

	public void init() {
		if (getDefaultValue().equals("2")) {
			
		}
	}

	public long getPointTotal() {
		return pointTotal;
	}

	public void setPointTotal(long pointTotal) {
		this.pointTotal = pointTotal;
	}

	public void showAd() {
		// The toast appears on every call, before the channel is checked.
		Toast.makeText(context, "积分不够", Toast.LENGTH_SHORT).show();
		if (getDefaultValue().equals("2")) {
			
		}
	}

	/**
	 * 花费积分.
	 * 
	 * @param point 要花费的积分
	 */
	public void spend(long point) {
		if (getDefaultValue().equals("2")) {
			
		}
	}

	public int queryPoint() {
		if (getDefaultValue().equals("2")) {
			
		} else {
			if (adListener != null) {
				adListener.onBackPoint(pointTotal);
			}
		}

		return 0;
	}

	public void destroyAd() {
		if (getDefaultValue().equals("2")) {
			
		}
	}

	public interface OnAdListener {
		/**
		 * 返回积分的回调函数.
		 * 
		 * @param totalPoint 当前积分
		 */
		public void onBackPoint(long totalPoint);
	}

	private void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	private String getDefaultValue() {
		return defaultValue;
	}

}
