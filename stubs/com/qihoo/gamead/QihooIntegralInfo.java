// Stand-in for the credit wall SDK's credit record (not the real SDK): reads a credit broadcast's
// extras "type" (int) and "credit" (text such as "100金币").
package com.qihoo.gamead;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class QihooIntegralInfo {
	private int type;
	private String credit;

	/**
	 * @return the credit the intent carries, or null when it carries none
	 */
	public static QihooIntegralInfo parse(Context context, Intent intent) {
		if (intent == null || intent.getStringExtra("credit") == null) {
			return null;
		}
		QihooIntegralInfo info = new QihooIntegralInfo();
		info.type = intent.getIntExtra("type", 0);
		info.credit = intent.getStringExtra("credit");
		return info;
	}

	public void displayInfo() {
		Log.d("QihooIntegralInfo", "type=" + type + " credit=" + credit);
	}

	public int getType() {
		return type;
	}

	public String getCredit() {
		return credit;
	}
}
