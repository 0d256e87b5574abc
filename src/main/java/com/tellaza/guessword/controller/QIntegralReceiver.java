/*
 * Turns Qihoo ad SDK reward broadcasts into in-game gold: a parsed callback of type 5 has its
 * credit added to the gold count kept in preferences, then a toast confirms the purchase.
 */
package com.tellaza.guessword.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tellaza.guessword.Utils;
import com.qihoo.gamead.QihooIntegralInfo;

public class QIntegralReceiver extends BroadcastReceiver{
	
	private static final String TAG = "QIntegralReceiver";

	/*
	 * 奖分回调
	 */

	@Override
	public void onReceive(Context context, Intent intent) {
		QihooIntegralInfo info = QihooIntegralInfo.parse(context, intent);
		if (null != info) {
			info.displayInfo(); // 展示info
			if (5 == info.getType()) {
				// 购买商品类型(Type=5)
				int gold = Utils.getGoldPreferences(context);
				// Credit arrives as text such as "30金币"; removing "金币" leaves "30" for parseInt,
				// so stored gold 100 becomes 130, while any other non-digit text makes parseInt
				// throw.
				Utils.setGoldPreferences(context, gold + Integer.parseInt(info.getCredit().replace("金币", "")));
				Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
