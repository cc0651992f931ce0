// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	/** Chat lines the player received */
	public final List<String> chat = new ArrayList<>();
	private final String name;

	public EntityPlayer(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public void func_145747_a(IChatComponent message) {
		chat.add(message.func_150260_c());
		System.out.println("[chat to " + name + "] " + message.func_150260_c());
	}

	/** Drops the stack into the world where the player stands */
	public EntityItem func_71019_a(ItemStack stack, boolean random) {
		// Spawns at the feet without motion; the game spawns near eye height, gives motion and
		// returns null for a null stack.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.field_72996_f.add(item);
		System.out.println("(" + name + " drops " + Item.field_150901_e.func_148750_c(stack.func_77973_b()) + " x" + stack.field_77994_a + ")");
		return item;
	}
}
