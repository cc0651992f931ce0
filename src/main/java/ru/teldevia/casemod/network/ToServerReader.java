/*
 * Handles packets sent from the client to the server, choosing the action by the packet's id
 * string. `click_case` checks reach, sends the client a full description of the case block, and
 * then runs the `claim_prize` branch as well. `open_case` checks reach, takes one key from the
 * player, rolls a weighted drop, stores it as the player's prize, and sends the client the result.
 * Unknown ids are ignored.
 */
package ru.teldevia.casemod.network;

import cpw.mods.fml.common.network.ByteBufUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.PacketBuffer;

import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.api.utils.IIInventory;
import ru.teldevia.casemod.api.world.Pos;
import ru.teldevia.casemod.casemod.Core2;
import ru.teldevia.casemod.casemod.data.CaseContainer;
import ru.teldevia.casemod.casemod.data.CaseItem;
import ru.teldevia.casemod.casemod.data.CaseRarity;

 class ToServerReader {
     static void receive(String id, PacketBuffer buffer, EntityPlayer player, NetHandlerPlayServer handler) {
        switch (id) {
            case "click_case": {
                Pos pos = ByteBufferUtil.readPos(buffer);
                // Positions more than 5 blocks from the player are rejected. The return also skips
                // the `claim_prize` branch below.
                if (pos.distanceTo(player) > 5.0F) {
                    return;
                }

                Block block = player.field_70170_p.func_147439_a(pos.x(), pos.y(), pos.z());
                if (Core2.isCaseBlock(block)) {
                    // Body layout: case name, drop count, rarity count, key name, then per drop
                    // its rarity id, weight and item stack, then per rarity its name, id and RGBA
                    // as four ints, then the position. The counts come first so the client knows
                    // how many entries to read; the client reader must follow this exact order.
                    Network.sendToClient("show_case", buf -> { //Send info about case to client
                        CaseContainer caseContainer = Core2.getCase(block);
                        ByteBufferUtil.writeString(buf, caseContainer.getCaseName());

                        buf.writeInt(caseContainer.getDrop().size());
                        buf.writeInt(caseContainer.getRarities().size());

                        ByteBufferUtil.writeString(buf, caseContainer.getKeyName());

                        for (CaseItem item : caseContainer.getDrop()) {
                            buf.writeInt(item.getRarity());
                            buf.writeFloat(item.getWeight());
                            ByteBufUtils.writeItemStack(buf, item.getItem().toItemStack());
                        }

                        for (CaseRarity rarity : caseContainer.getRarities()) { //Sending rarities
                            ByteBufferUtil.writeString(buf, rarity.getName());
                            buf.writeInt(rarity.getId());
                            buf.writeInt(rarity.getColor().getRed());
                            buf.writeInt(rarity.getColor().getGreen());
                            buf.writeInt(rarity.getColor().getBlue());
                            buf.writeInt(rarity.getColor().getAlpha());
                        }

                        ByteBufferUtil.writePos(buf, pos); //Used for OPEN packet after this
                    }, player);
                }

                //Falls through: clicking a case also hands out a pending prize
            }
            // Also reached from `click_case` whenever its distance check passed, even if the block
            // was not a case.
            case "claim_prize": {
                Core2.addPrizeToPlayer(player);
                break;
            }
            case "open_case": {
                Pos pos = ByteBufferUtil.readPos(buffer);
                if (pos.distanceTo(player) > 5) {
                    return;
                }

                Block block = player.field_70170_p.func_147439_a(pos.x(), pos.y(), pos.z());
                CaseContainer caseContainer = Core2.getCase(block);

                if (caseContainer == null) {
                    return;
                }

                // The key item is looked up by the case's key name, and one stack of it is removed
                // from the player's inventory; without a key the method returns before any drop is
                // rolled.
                Item item = (Item) Item.field_150901_e.func_82594_a(caseContainer.getKeyName());
                if (!IIInventory.delete(player.field_71071_by, new ItemStack(item))) {
                    return;
                }

                // Weighted pick: with weights 1 and 3 the sum is 4, so a roll of 0.5 passes the
                // first cutoff of 0.25 and lands under the second cutoff of 1.0, giving the second
                // item.
                final CaseItem drop = caseContainer.generateDrop();

                CaseRarity dropRarity = null;
                // The first rarity whose id equals the drop's rarity id wins.
                for (CaseRarity rarity : caseContainer.getRarities()) {

                    if (rarity.getId() == drop.getRarity()) {
                        dropRarity = rarity;
                        break;
                    }

                }

                // `initialize()` is called before `getAllItems()`. The saved prize is what a later
                // `claim_prize` hands out.
                drop.getItem().initialize();
                Core2.savePrize(player, drop.getItem().getAllItems(), drop.getRarity());

                // With no id match this falls back to the first rarity, so such a case needs at
                // least one rarity or `get(0)` throws.
                final CaseRarity finalRarity = (dropRarity == null) ? caseContainer.getRarities().get(0) : dropRarity; //In case if we didn't find rarity with id registered in case item

                // The client receives the dropped stack, the rarity's effect name, the case name
                // and the drop's rarity id, in that order.
                Network.sendToClient("show_opened_case", data -> {
                    ByteBufUtils.writeItemStack(data, drop.getItem().toItemStack());
                    ByteBufferUtil.writeString(data, finalRarity.getEffect());
                    ByteBufferUtil.writeString(data, caseContainer.getCaseName());
                    data.writeInt(drop.getRarity());
                }, player);

                break;
            }
        }
    }
}
