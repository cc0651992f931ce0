package ru.teldevia.casemod.casemod.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Random;

/**
 * Object represents a case
 * */
public class CaseContainer {
    @SerializedName("caseName")
    private String caseName;

    @SerializedName("blockName")
    private String blockName;

    @SerializedName("keyName")
    private String keyName;

    @SerializedName("drop")
    private List<CaseItem> drop;

    @SerializedName("rarities")
    private List<CaseRarity> rarities;

    /**
     * One generator is shared by every case.
     */
    private static Random RAND = new Random();

    public CaseContainer(String caseName, String blockName, String keyName, List<CaseItem> drop, List<CaseRarity> rarities) {
        this.blockName = blockName;
        this.keyName = keyName;
        this.drop = drop;
        this.rarities = rarities;
        this.caseName = caseName;
    }

    /**
     * Picks one item with chance weight/sum; weights 1 and 3 give 25% and 75%. Returns null when
     * drop is empty.
     */
    public CaseItem generateDrop() {
        float sum = 0, runningSum = 0;
        for (CaseItem item : drop) {
            sum += item.getWeight();
        }

        // nextFloat is in [0, 1), so the strict less-than below lets the last item's share end at
        // 1.
        float result = RAND.nextFloat();

        for (CaseItem item : drop) {
            runningSum += item.getWeight() / sum;
            if (result < runningSum) {
                return item;
            }
        }
        return null;
    }

    /** @return Name of case */
    public String getCaseName() {
        return caseName;
    }

    /** @return Block name, from what you can get this case */
    public String getBlockName() {
        return blockName;
    }

    /**@return Key name which will be used to OPEN this case.
     * For example , you have key which can open gold chest.
     * So in this field put your keyName, and then, players can only open this case with key, which has this name.
     * */
    public String getKeyName() {
        return keyName;
    }

    /**@return List of CaseItem, with their drop weights*/
    public List<CaseItem> getDrop() {
        return drop;
    }

    /**@return rarities available in this case*/
    public List<CaseRarity> getRarities() {
        return rarities;
    }
}
