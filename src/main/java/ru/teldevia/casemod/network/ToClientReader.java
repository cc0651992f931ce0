/*
 * Handles packets from the server on the client, by id. send_cases replaces Core's set of case
 * block names, show_case builds a GuiCase and opens it, and show_opened_case plays a sound and
 * hands the prize to that screen. The buffer has no field names, so each branch must read exactly
 * the fields and counts written for it. An unknown id does nothing.
 */
package ru.teldevia.casemod.network;

import cpw.mods.fml.common.network.ByteBufUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

import ru.cases.casemod.Core;
import ru.cases.casemod.GuiCase;
import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.casemod.data.CaseRarity;

 class ToClientReader {
     static void receive(String id, PacketBuffer buffer) {
        switch (id) {
            case "send_cases": {
                // Cleared first so a new list replaces the old one instead of adding to it.
                Core.caseBlocks.clear();
                int count = buffer.readInt();
                for (int i = 0; i < count; i++) {
                    Core.caseBlocks.add(ByteBufferUtil.readString(buffer));
                }
                break;
            }
            case "show_case": { //Read as ToServerReader writes it
                String caseName = ByteBufferUtil.readString(buffer);
                // Both counts come before the key name, and the drop loop then the rarity loop use
                // them.
                int dropCount = buffer.readInt();
                int rarityCount = buffer.readInt();
                String keyName = ByteBufferUtil.readString(buffer);

                List<Integer> dropRarities = new ArrayList<>();
                List<Float> weights = new ArrayList<>();
                List<ItemStack> stacks = new ArrayList<>();
                for (int i = 0; i < dropCount; i++) {
                    // Each drop is its rarity id, weight and stack, in that order, kept in three
                    // parallel lists.
                    dropRarities.add(buffer.readInt());
                    weights.add(buffer.readFloat());
                    stacks.add(ByteBufUtils.readItemStack(buffer));
                }

                List<CaseRarity> rarities = new ArrayList<>();
                for (int i = 0; i < rarityCount; i++) {
                    String name = ByteBufferUtil.readString(buffer);
                    int rarityId = buffer.readInt();
                    // The four ints are red, green, blue and alpha; java.awt.Color throws
                    // IllegalArgumentException for any value outside 0 to 255.
                    Color color = new Color(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
                    rarities.add(new CaseRarity(name, color, null, rarityId));
                }

                Minecraft.func_71410_x().func_147108_a(new GuiCase(caseName, keyName, stacks, weights, dropRarities,
                        rarities, ByteBufferUtil.readPos(buffer)));
                break;
            }
            case "show_opened_case": {
                ItemStack stack = ByteBufUtils.readItemStack(buffer);
                String effect = ByteBufferUtil.readString(buffer);
                String caseName = ByteBufferUtil.readString(buffer);
                int rarity = buffer.readInt();

                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71439_g.func_85030_a(effect, 1.0F, 1.0F);
                // The sound plays either way, but the prize is shown only if a case screen is
                // still open.
                if (mc.field_71462_r instanceof GuiCase) {
                    ((GuiCase) mc.field_71462_r).showPrize(caseName, stack, rarity);
                }
                break;
            }
        }
    }
}
