// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.client.gui;

/** Prints each string drawn, with its colour */
public class FontRenderer {
	public void func_78276_b(String text, int x, int y, int color) {
		System.out.println(String.format("  %s  #%06X", text, color & 0xFFFFFF));
	}
}
