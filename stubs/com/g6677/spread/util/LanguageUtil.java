/*
 * Stand-in for the cross-promotion SDK's text lookup: it knows the one key the game asks for.
 */
package com.g6677.spread.util;

public class LanguageUtil {
	public static String getStringByKey(String key) {
		return "ok".equals(key) ? "OK" : key;
	}
}
