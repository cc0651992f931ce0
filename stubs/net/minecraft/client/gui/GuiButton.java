// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146127_k;
	public String field_146126_j;
	public boolean field_146124_l = true;

	/**
	 * Ignores x and y, which the game stores.
	 */
	public GuiButton(int id, int x, int y, String text) {
		this.field_146127_k = id;
		this.field_146126_j = text;
	}

	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		func_73732_a(mc.field_71466_p, "[" + field_146127_k + "] " + field_146126_j, 0, 0, field_146124_l ? 0xE0E0E0 : 0xA0A0A0);
	}
}
