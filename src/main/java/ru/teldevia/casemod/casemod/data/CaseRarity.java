package ru.teldevia.casemod.casemod.data;

import com.google.gson.annotations.SerializedName;

import java.awt.Color;

public class CaseRarity {

    @SerializedName("name")
    private String name;

    /**
     * Sent to the client as four ints: red, green, blue, alpha.
     */
    @SerializedName("color")
    private Color color;

    @SerializedName("effect")
    private String effect;

    /**
     * Ids need not follow list order; only CaseItem rarity values are compared against them.
     */
    @SerializedName("id")
    private int id;

    public CaseRarity(String name, Color color, String effect, int id) {
        this.name = name;
        this.color = color;
        this.effect = effect;
        this.id = id;
    }

    /** @return rarity name*/
    public String getName() {
        return name;
    }

    /** @return Color of rarity*/
    public Color getColor() {
        return color;
    }

    /**
     *
     * @return Effect name, after opening case
     * */
    public String getEffect() {
        return effect;
    }

    /**@return id of rarity, referenced by the rarity of CaseItem */
    public int getId() {
        return id;
    }
}
