// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.block;

import net.minecraft.util.RegistryNamespaced;

public class Block {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	public String func_149739_a() {
		// Uses the registry name; real Block uses the name set by setBlockName.
		return "tile." + field_149771_c.func_148750_c(this);
	}
}
