// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	/** The player clicks the enabled button with this id */
	public void click(int id) {
		for (GuiButton button : new ArrayList<>(field_146292_n)) {
			if (button.field_146127_k == id && button.field_146124_l) {
				func_146284_a(button);
			}
		}
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : field_146292_n) {
			button.func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	protected void func_146284_a(GuiButton button) {
	}
}
