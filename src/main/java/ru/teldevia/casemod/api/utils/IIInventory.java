/*
 * Builds a full inventory on one backing array that implementors return from getInventoryArray.
 * Every slot method reads and writes that array directly, so each call must return the same live
 * array. Implementors supply only the array and func_70296_d, which the mutating defaults call
 * after changing a slot. The static helpers remove a given amount of a matching item from any
 * IInventory.
 */
package ru.teldevia.casemod.api.utils;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public interface IIInventory extends IInventory, Iterable<ItemStack> {
	public ItemStack[] getInventoryArray();

	/**
	 * Null slots are skipped, unlike in iterator, so list positions do not match slot ids.
	 */
	public default List<ItemStack> toList() {
		List<ItemStack> stacks = new ArrayList<>();
		for (ItemStack stack : getInventoryArray())
			if (stack != null)
				stacks.add(stack);
		return stacks;
	}

	@Override
	public default int func_70302_i_() {
		return getInventoryArray().length;
	}

	@Override
	public default ItemStack func_70301_a(int id) {
		return getInventoryArray()[id];
	}

	@Override
	public default ItemStack func_70298_a(int id, int count) {
		if (getInventoryArray()[id] != null) {
			if (getInventoryArray()[id].field_77994_a <= count) {
				ItemStack itemstack = getInventoryArray()[id];
				getInventoryArray()[id] = null;
				this.func_70296_d();
				return itemstack;
			} else {
				ItemStack itemstack = getInventoryArray()[id].func_77979_a(count);
				if (getInventoryArray()[id].field_77994_a == 0) {
					getInventoryArray()[id] = null;
				}
				this.func_70296_d();
				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public default ItemStack func_70304_b(int id) {
		if (getInventoryArray()[id] != null) {
			ItemStack itemstack = getInventoryArray()[id];
			getInventoryArray()[id] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public default void func_70299_a(int id, ItemStack stack) {
		getInventoryArray()[id] = stack;
		if ((stack != null) && (stack.field_77994_a > this.func_70297_j_())) {
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public default String func_145825_b() {
		if (this instanceof TileEntity) {
			TileEntity tile = (TileEntity) this;
			return "Tile" + StringUtil.firstCharUpCase(tile.func_145838_q().func_149739_a());
		}
		return "IIInventory basic";
	}

	@Override
	public default boolean func_145818_k_() {
		return false;
	}

	@Override
	public default int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d();

	@Override
	public default boolean func_70300_a(EntityPlayer player) {
		if (this instanceof TileEntity) {
			TileEntity tile = (TileEntity) this;
			TileEntity validTile = tile.func_145831_w().func_147438_o(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
			return (validTile == this) && (player.func_70092_e(tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D) <= 64.0D);
		}
		return true;
	}

	/**
	 * A stack whose field_77994_a is 0 or less counts as empty.
	 */
	public default boolean isEmpty() {
		for (ItemStack stack : getInventoryArray()) {
			if ((stack != null) && (stack.field_77994_a > 0)) {
				return false;
			}
		}
		return true;
	}

	public default void clear() {
		for (int i = 0; i < this.func_70302_i_(); ++i) {
			getInventoryArray()[i] = null;
		}
	}

	@Override
	public default void func_70295_k_() {
	}

	@Override
	public default void func_70305_f() {
	}

	@Override
	public default boolean func_94041_b(int id, ItemStack stack) {
		return true;
	}

	/**
	 * Slots are walked in order, and each match is subtracted from the wanted amount and removed
	 * whole, until the last match, where only the remainder is taken. The method returns what was
	 * not found. For example, wanting 10 with slots of 4 and 8: 4 is removed, then 8 + (6 - 8) =
	 * 6, giving 0.
	 */
	public static int findAndDelete(IInventory inventory, ItemStack stackDelete) {
		int leftItems = stackDelete.field_77994_a;
		for (int i = 0; i < inventory.func_70302_i_(); ++i) {
			ItemStack stack = inventory.func_70301_a(i);
			if (ItemStack.func_77970_a(stack, stackDelete) && stackDelete.func_77973_b() == stack.func_77973_b() && stackDelete.func_77960_j() == stack.func_77960_j()) {
				leftItems -= stack.field_77994_a;
				if (leftItems <= 0) {
					inventory.func_70298_a(i, stack.field_77994_a + leftItems);
					leftItems = 0;
					break;
				} else {
					inventory.func_70298_a(i, stack.field_77994_a);
				}
			}
		}
		return leftItems;
	}

	/**
	 * When this is false, partial matches have still been removed.
	 */
	public static boolean delete(IInventory inventory, ItemStack stackDelete) {
		return findAndDelete(inventory, stackDelete) == 0;
	}

	@Override
	@Nonnull
	public default Iterator<ItemStack> iterator() {
		return Iterators.forArray(getInventoryArray());
	}
	
	/**
	 * Each cleared slot goes through func_70299_a, so func_70296_d runs for it.
	 */
	public default void validate() {
		for(int i = 0; i < this.func_70302_i_(); i++) {
			ItemStack stack = this.func_70301_a(i);
			if(stack != null) {
				if(stack.field_77994_a <= 0) {
					this.func_70299_a(i, null);
				}
			}
		}
	}
}
