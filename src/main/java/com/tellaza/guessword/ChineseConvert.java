package com.tellaza.guessword;

import android.content.Context;

import com.github.stuxuhai.jpinyin.ChineseHelper;

/**
 * Traditional characters for players whose device is set to Taiwan.
 */
public class ChineseConvert {

	public static boolean isTaiwan(Context context) {
		return "TW".equals(context.getResources().getConfiguration().locale.getCountry());
	}

	public static String convertToTraditionalized(String str) {
		return ChineseHelper.convertToTraditionalChinese(str);
	}
}
