// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.client.gui;

public class Gui {
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_78276_b(text, x, y, color);
	}
}
