package ru.teldevia.casemod.casemod.data;

import com.google.gson.annotations.SerializedName;

import ru.teldevia.casemod.api.item.LazyItemStack;

public class CaseItem {
    @SerializedName("item")
    private LazyItemStack item;

    /** Drop weight of this item, relative to the sum of all weights in the case */
    @SerializedName("change")
    private float weight;

    /**
     * Must match the id of a CaseRarity in the same case; otherwise opening falls back to the
     * first rarity.
     */
    @SerializedName("rarity")
    private int rarity;

    public CaseItem(LazyItemStack item, float weight, int rarity) {
        this.item = item;
        this.weight = weight;
        this.rarity = rarity;
    }

    public LazyItemStack getItem() {
        return item;
    }

    public float getWeight() {
        return weight;
    }

    public int getRarity() {
        return rarity;
    }
}
