// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public class ItemStack {
	public int field_77994_a;
	private final Item item;
	private final int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public String func_77977_a() {
		return "item." + Item.field_150901_e.func_148750_c(item);
	}

	/** The name given to the stack, else the item's translated name */
	public String func_82833_r() {
		String name = tag == null ? "" : tag.func_74779_i("Name");
		return name.isEmpty() ? StatCollector.func_74838_a(func_77977_a() + ".name") : name;
	}

	public ItemStack func_151001_c(String name) {
		if (tag == null) {
			tag = new NBTTagCompound();
		}
		tag.func_74778_a("Name", name);
		return this;
	}

	public ItemStack func_77979_a(int count) {
		ItemStack split = new ItemStack(item, count, damage);
		// The split shares this stack's tag object, where the game gives it a copy, so renaming
		// one renames both here.
		split.tag = tag;
		field_77994_a -= count;
		return split;
	}

	public static boolean func_77970_a(ItemStack first, ItemStack second) {
		if (first == null || second == null) {
			return first == second;
		}
		return first.tag == null ? second.tag == null : first.tag.equals(second.tag);
	}
}
