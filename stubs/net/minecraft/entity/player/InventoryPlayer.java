// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public final ItemStack[] field_70462_a = new ItemStack[36];

	/** Merges the stack into equal stacks, then into empty slots; @return whether all of it went in */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack slot : field_70462_a) {
			if (slot != null && slot.func_77973_b() == stack.func_77973_b() && slot.func_77960_j() == stack.func_77960_j()
					&& ItemStack.func_77970_a(slot, stack)) {
				// The game caps each slot at the item's own stack size and merges only stackable
				// items; here every item stacks to 64.
				int moved = Math.min(stack.field_77994_a, func_70297_j_() - slot.field_77994_a);
				if (moved > 0) {
					slot.field_77994_a += moved;
					stack.field_77994_a -= moved;
				}
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack.func_77979_a(Math.min(stack.field_77994_a, func_70297_j_()));
			}
		}
		return stack.field_77994_a == 0;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return field_70462_a[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = field_70462_a[slot];
		if (stack == null) {
			return null;
		}
		if (stack.field_77994_a <= count) {
			field_70462_a[slot] = null;
			return stack;
		}
		return stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = field_70462_a[slot];
		field_70462_a[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		field_70462_a[slot] = stack;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	// What the project never asks of a player's inventory
	@Override public String func_145825_b() { return "container.inventory"; }
	@Override public boolean func_145818_k_() { return false; }
	@Override public void func_70296_d() { }
	@Override public boolean func_70300_a(EntityPlayer player) { return true; }
	@Override public void func_70295_k_() { }
	@Override public void func_70305_f() { }
	@Override public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
