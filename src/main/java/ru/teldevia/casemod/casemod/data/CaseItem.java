package ru.teldevia.casemod.casemod.data;

import com.google.gson.annotations.SerializedName;

import ru.teldevia.casemod.api.item.LazyItemStack;

public class CaseItem {
    @SerializedName("item")
    private LazyItemStack item;

    /** Drop weight of this item, relative to the sum of all weights in the case */
    @SerializedName("change")
    private float change;

    @SerializedName("rarity")
    private int rarity;

    public CaseItem(LazyItemStack item, float change, int rare) {
        this.item = item;
        this.change = change;
        this.rarity = rare;
    }

    public LazyItemStack getItem() {
        return item;
    }

    public float getChange() {
        return change;
    }

    public int getRarity() {
        return rarity;
    }
}
