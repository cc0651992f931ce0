/*
 * Holds a list of ItemStack prizes with an int rarity, both fixed at construction; getPrizes
 * returns the stored list itself.
 */
package ru.teldevia.casemod.api;

import java.util.List;

import net.minecraft.item.ItemStack;

public class PrizeManager {
    private List<ItemStack> prizes;
    private int rarity;

    public PrizeManager(List<ItemStack> prizes, int rarity) {
        this.prizes = prizes;
        this.rarity = rarity;
    }

    public int getRarity() {
        return rarity;
    }

    public List<ItemStack> getPrizes() {
        return prizes;
    }
}
