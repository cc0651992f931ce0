/*
 * Client screen for one case at pos, opened by ToClientReader from a show_case packet. stacks,
 * weights and dropRarities share one index and must be equally long, rarities maps ids to names
 * and colours, and prize decides what the one button and the draw do. showPrize is called from
 * show_opened_case only while this screen is open.
 */
package ru.cases.casemod;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.api.world.Pos;
import ru.teldevia.casemod.casemod.data.CaseRarity;
import ru.teldevia.casemod.network.Network;

/** Shows what a case holds; Open sends open_case, then the won item is shown and Take claims it */
public class GuiCase extends GuiScreen {
    private String caseName;
    private final String keyName;
    private final List<ItemStack> stacks;
    private final List<Float> weights;
    private final List<Integer> dropRarities;
    private final List<CaseRarity> rarities;
    private final Pos pos;

    /**
     * Null until showPrize runs; init, the click handler and the draw all branch on it.
     */
    private ItemStack prize;
    private int prizeRarity;
    private GuiButton button;

    public GuiCase(String caseName, String keyName, List<ItemStack> stacks, List<Float> weights, List<Integer> dropRarities,
            List<CaseRarity> rarities, Pos pos) {
        this.caseName = caseName;
        this.keyName = keyName;
        this.stacks = stacks;
        this.weights = weights;
        this.dropRarities = dropRarities;
        this.rarities = rarities;
        this.pos = pos;
    }

    @Override
    public void func_73866_w_() {
        // The label follows prize, so if init runs again after showPrize the button still reads
        // Take.
        button = new GuiButton(0, field_146294_l / 2 - 100, field_146295_m - 30, prize == null ? "Open" : "Take");
        field_146292_n.add(button);
    }

    /** The case is opened: the screen shows the won item, the button takes it */
    public void showPrize(String caseName, ItemStack prize, int rarity) {
        this.caseName = caseName;
        this.prize = prize;
        this.prizeRarity = rarity;
        // button is set only in init, so the screen must have been shown before this is called.
        button.field_146126_j = "Take";
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (prize == null) {
            // Nothing changes on the screen here; it waits for show_opened_case to reach
            // showPrize.
            Network.sendToServer("open_case", buf -> ByteBufferUtil.writePos(buf, pos));
        } else {
            Network.sendToServer("claim_prize", buf -> {});
            // claim_prize carries no data, and the screen closes without waiting for a reply.
            field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int x = field_146294_l / 2;
        func_73732_a(field_146289_q, caseName, x, 20, 0xFFFFFF);
        if (prize != null) {
            CaseRarity rarity = getRarity(prizeRarity);
            func_73732_a(field_146289_q, prize.func_82833_r() + " - " + rarity.getName(), x, 40, rarity.getColor().getRGB());
        } else {
            func_73732_a(field_146289_q, "Key: " + keyName, x, 32, 0xAAAAAA);
            // Each chance is the weight over the sum: weights 3 and 1 give 75.0% and 25.0%. If all
            // weights are 0, every line shows NaN%.
            float sum = 0;
            for (float weight : weights) {
                sum += weight;
            }
            for (int i = 0; i < stacks.size(); i++) {
                CaseRarity rarity = getRarity(dropRarities.get(i));
                String line = String.format("%s  %.1f%%  %s", stacks.get(i).func_82833_r(), weights.get(i) / sum * 100, rarity.getName());
                func_73732_a(field_146289_q, line, x, 48 + i * 12, rarity.getColor().getRGB());
            }
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** As the server does, the first rarity stands in for an id that the case has not */
    private CaseRarity getRarity(int id) {
        for (CaseRarity rarity : rarities) {
            if (rarity.getId() == id) {
                return rarity;
            }
        }
        // An empty rarities list makes this throw IndexOutOfBoundsException.
        return rarities.get(0);
    }
}
