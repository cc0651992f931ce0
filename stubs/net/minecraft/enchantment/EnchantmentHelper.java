// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** An item's enchantments (id to level) live in its tag under "ench" */
public class EnchantmentHelper {
	public static Map<Integer, Integer> func_82781_a(ItemStack stack) {
		Map<Integer, Integer> enchantments = new LinkedHashMap<>();
		if (stack.func_77942_o() && stack.func_77978_p().get("ench") != null) {
			enchantments.putAll((Map<Integer, Integer>) stack.func_77978_p().get("ench"));
		}
		return enchantments;
	}

	public static void func_82782_a(Map<Integer, Integer> enchantments, ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().set("ench", new LinkedHashMap<>(enchantments));
	}
}
