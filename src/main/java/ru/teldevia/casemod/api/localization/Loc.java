/*
 * Looks up a translation key through StatCollector; stru also upper-cases the first character of
 * the result through StringUtil.firstCharUpCase.
 */
package ru.teldevia.casemod.api.localization;

import net.minecraft.util.StatCollector;

import ru.teldevia.casemod.api.utils.StringUtil;

public class Loc {
	public static String str(String code) {
		return StatCollector.func_74838_a(code);
	}
	
	public static String stru(String code) {
		return StringUtil.firstCharUpCase(str(code));
	}
}
