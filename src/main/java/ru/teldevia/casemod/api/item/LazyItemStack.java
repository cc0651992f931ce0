/*
 * Describes an item by registry name, count and meta, with an optional tooltip, display name,
 * enchantment string and a list of extra stack entries, held in fields named for Gson. toItemStack
 * builds one ItemStack from the main fields. getAllItems parses the stacks entries into ItemStacks
 * once and caches them, and toItemStack checks that cache to decide whether to apply its own
 * enchantments.
 */
package ru.teldevia.casemod.api.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class LazyItemStack {
    @SerializedName("id")
    private String name;
    @SerializedName("count")
    private int count;
    @SerializedName("meta")
    private int meta;
    @SerializedName("stacks")
    private List<String> stacks;
    @SerializedName("tooltip")
    private String tooltip;
    @SerializedName("name")
    private String stackName;
    @SerializedName("enchantments")
    private String enchantments;

    /**
     * Cache of parsed stacks entries; it is null until initialize runs, which getAllItems triggers
     * on first use.
     */
    private List<ItemStack> allItems;

    public LazyItemStack(String name, int count, int meta) {
        this.name = name;
        this.count = count;
        this.meta = meta;
    }

    public LazyItemStack(ItemStack stack) {
        name = Item.field_150901_e.func_148750_c(stack.func_77973_b());
        count = stack.field_77994_a;
        meta = stack.func_77960_j();
    }

    /**
     * Meta is left at its default of 0.
     */
    private LazyItemStack(Item item) {
        name = Item.field_150901_e.func_148750_c(item);
        count = 1;
    }

    public LazyItemStack(Block itemBlock) {
        this(Item.func_150898_a(itemBlock));
    }

    public ItemStack toItemStack() {
        final ItemStack stack = new ItemStack((Item)Item.field_150901_e.func_82594_a(name), count, meta);
        if (tooltip != null) {
            // When func_77942_o reports false, a fresh NBTTagCompound is attached with
            // func_77982_d before the tooltip is written under the key "info".
            if (stack.func_77942_o()) stack.func_77978_p().func_74778_a("info", tooltip);
            else {
                stack.func_77982_d(new NBTTagCompound());
                stack.func_77978_p().func_74778_a("info", tooltip);
            }
        }
        if (stackName != null) stack.func_151001_c(stackName);
        // The main enchantments are applied only when stacks yields exactly one item; with none,
        // or with several, they are skipped. The string holds comma-separated id:level pairs, so
        // "16:3,34:1" puts 16→3 and 34→1 into the stack's existing map, while a part with no colon
        // or with non-numeric text throws.
        if (getAllItems().size() == 1) {
            if (enchantments != null) {
                Map allEnchantments = EnchantmentHelper.func_82781_a(stack);
                for (final String enchantment : enchantments.split(",")) {
                    if (enchantment != null && !enchantment.isEmpty()) {
                        final String[] idAndLevel = enchantment.split(":");
                        allEnchantments.put(Integer.valueOf(idAndLevel[0]), Integer.valueOf(idAndLevel[1]));
                    }
                }
                EnchantmentHelper.func_82782_a(allEnchantments, stack);
            }
        }
        return stack;
    }

    public void initialize() {
		// The cache is reset before parsing, so a repeat call rebuilds it instead of appending.
		// With no stacks it stays as an empty list, which keeps getAllItems from parsing again.
		allItems = new ArrayList<ItemStack>();
		if (stacks == null) return;
		stacks.forEach(entryItem -> {
			// Each entry is split on spaces into registry name, enchantment string or the literal
			// "null", then an optional count (default 1) and meta (default 0, read only when there
			// are exactly four parts). For example, "foo null 5" gives count 5 and meta 0, while
			// an entry with only one part fails on entryParts[1].
			final String[] entryParts = entryItem.split(" ");
			final ItemStack item = new ItemStack((Item) Item.field_150901_e.func_82594_a(entryParts[0]),
					entryParts.length >= 3 ? Integer.parseInt(entryParts[2]) : 1,
							entryParts.length == 4 ? Integer.parseInt(entryParts[3]) : 0);
			if (!entryParts[1].equals("null")) {
				Map allEnchantments = EnchantmentHelper.func_82781_a(item);
				for (final String enchantment : entryParts[1].split(",")) {
					if (enchantment != null && !enchantment.isEmpty()) {
						final String[] idAndLevel = enchantment.split(":");
						allEnchantments.put(Integer.valueOf(idAndLevel[0]), Integer.valueOf(idAndLevel[1]));
					}
				}
				EnchantmentHelper.func_82782_a(allEnchantments, item);
			}
			allItems.add(item);
		});
	}

	public List<ItemStack> getAllItems() {
		// Parsing happens only once; later calls return the same list even if stacks changes.
		if (allItems == null) initialize();
		return allItems;
	}
}
