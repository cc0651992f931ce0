/*
 * Upper-cases the first char only; empty input comes back unchanged.
 */
package ru.teldevia.casemod.api.utils;

public class StringUtil {
	public static String firstCharUpCase(String str) {
		if (str.isEmpty()) {
			return str;
		}
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}
}
