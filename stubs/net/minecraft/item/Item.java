// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.RegistryNamespaced;

public class Item {
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	/** A block's item is registered under the block's name */
	public static Item func_150898_a(Block block) {
		return (Item) field_150901_e.func_82594_a(Block.field_149771_c.func_148750_c(block));
	}
}
