// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;

/** The client of this JVM plays as a player of its server */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerMP field_71439_g;
	public GuiScreen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) {
			screen.setWorldAndResolution(this, 320, 240);
		}
	}
}
