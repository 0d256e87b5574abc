/*
 * Holds shared static settings: an ad identifier string and a group count.
 */
package com.tellaza.guessword.constant;

public class Constant {
	public static String unityAd = "1031230";    //unity广告    
	public static int totalGroup = 15;          //共15组
}
