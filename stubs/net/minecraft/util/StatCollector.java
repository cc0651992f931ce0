// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StatCollector {
	/** Filled by the game from its language files */
	public static final Map<String, String> table = new HashMap<>();

	public static String func_74838_a(String key) {
		String text = table.get(key);
		return text == null ? key : text;
	}
}
