package com.tellaza.guessword;

public class StringUtils {

	/**
	 * A slot or an optional answer counts as empty when it is null or "".
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
