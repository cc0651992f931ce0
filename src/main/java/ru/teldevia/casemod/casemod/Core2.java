/*
 * Runs the server side of the case feature. Pre-init sets up the prize log, networking and event
 * listeners, and loads each case definition into caseMap keyed by block name; on a client it only
 * passes pre-init to Core. savePrize parks won prizes per player in casePrizes, and
 * addPrizeToPlayer hands them out when leaveEvent fires on logout. Clients receive the case block
 * names on login and again after the reloadCases command rebuilds caseMap.
 */
package ru.teldevia.casemod.casemod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import ru.cases.casemod.Core;
import ru.teldevia.casemod.api.PlayerSearcher;
import ru.teldevia.casemod.api.PrizeManager;
import ru.teldevia.casemod.api.command.DefCommand;
import ru.teldevia.casemod.api.config.Conf;
import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.casemod.data.CaseContainer;
import ru.teldevia.casemod.network.Network;

@Mod(modid = Core2.MODID, name = Core2.NAME, version = Core2.VERSION)
public class Core2 {

	public static final String MODID = "casemod";
	public static final String NAME = "Case Mod";
	public static final String VERSION = "1.0";

	/**
	 * This is assigned only on the server side in preInit.
	 */
	private static File logs;

	private static HashMap<String, CaseContainer> caseMap = new HashMap<>();
	/**
	 * Keyed by the player object, so a second savePrize for the same player replaces an unclaimed
	 * prize.
	 */
	private static HashMap<EntityPlayer, PrizeManager> casePrizes = new HashMap<>();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		if (FMLCommonHandler.instance().getSide() == Side.SERVER) {
			logs = new File("cases.log");
			Network.init();
			FMLCommonHandler.instance().bus().register(this);
			MinecraftForge.EVENT_BUS.register(this);
			reloadConfig();
		} else {
			Core.preInit(event);
		}
	}

	public static void addPrizeToPlayer(EntityPlayer player) {
		// The entry is removed at the end whether or not a prize was pending, so a saved prize is
		// delivered at most once.
		PrizeManager manager = casePrizes.get(player);
		if (manager != null) {

			List<ItemStack> stacks = manager.getPrizes();
			if (stacks != null) {
				int rarity = manager.getRarity();

				// Rarity 4 and rarity 3 each broadcast their own message to all players; other
				// values broadcast nothing.
				if (rarity == 4) {
					PlayerSearcher.sendMessageToAll(
							"§a" + player.func_70005_c_() + " §eполучает §yЛегендарный предмет");
				}
				if (rarity == 3) {
					PlayerSearcher.sendMessageToAll(
							"§a" + player.func_70005_c_() + " §eполучает §5Мистический предмет");
				}

				// Each prize is appended to the log with its enchantment ids and levels. A failure
				// here only prints its message, so the items are still given below.
				try (FileWriter writer = new FileWriter(logs, true)) {
					writer.write("-------------------------------------------" + player.func_70005_c_()
							+ "----------------------------------------------------------\n");
					for (ItemStack item : stacks) {
						writer.write("-----------------------\n");
						writer.write("item: " + item.func_77977_a() + " " + item.field_77994_a + " rarity:" + rarity
								+ "\n");

						Map map = EnchantmentHelper.func_82781_a(item);
						if (map.size() > 0) {
							map.forEach((id, amplifier) -> {
								try {
									writer.write("id: " + id + " amplifier: " + amplifier + "\n");
								} catch (Throwable e) {

									e.printStackTrace();
								}
							});
						}
						writer.write("-----------------------\n");
					}
					writer.write(
							"-----------------------------------------------------------------------------------------------------------------------------\n");
					writer.flush();
				} catch (Throwable e) {
					System.out.println(e.getMessage());
				}
				stacks.forEach((entry) -> {
					player.field_71071_by.func_70441_a(entry);
					if (entry.field_77994_a > 0) player.func_71019_a(entry, false); //What doesn't fit is dropped at the player
				});
			}
		}
		casePrizes.remove(player);
	}

	public static void savePrize(EntityPlayer player, List<ItemStack> prizes, int rarity) {
		casePrizes.put(player, new PrizeManager(prizes, rarity));
	}

	private static void reloadConfig() {
		// Clearing first drops cases whose configs are gone, and a later config with the same
		// block name overwrites an earlier one.
		caseMap.clear();
		Conf.handleConf(dir -> {
		}, config -> {
			CaseContainer container = Conf.deserObj(config, CaseContainer.class);
			caseMap.put(container.getBlockName(), container);
		}, "cases");
		// Drop items are initialized only after every config has been loaded.
		caseMap.values().forEach(v -> v.getDrop().forEach(d -> d.getItem().initialize()));
	}

	@Mod.EventHandler
	public void serverStartingEvent(FMLServerStartingEvent event) {
		// The command reloads from disk and resends the names to each player found, so clients see
		// added or removed cases.
		BiConsumer<ICommandSender, String[]> consumer = (sender, args) -> {
			reloadConfig();
			PlayerSearcher.findAll().forEach(Core2::sendBlocks);
		};
		event.registerServerCommand(new DefCommand("reloadCases", consumer));
	}

	@SubscribeEvent
	public void loggedEvent(PlayerEvent.PlayerLoggedInEvent event) {
		sendBlocks(event.player);
	}

	public static void sendBlocks(EntityPlayer player) {
		// The payload is an int count followed by each key as a length-prefixed string. Only the
		// names are sent, not the case contents.
		Network.sendToClient("send_cases", buf -> {
			buf.writeInt(caseMap.size());
			for (String key : caseMap.keySet()) {
				ByteBufferUtil.writeString(buf, key);
			}
		}, player);
	}

	@SubscribeEvent
	public void leaveEvent(PlayerEvent.PlayerLoggedOutEvent event) {
		addPrizeToPlayer(event.player);
	}

	public static CaseContainer getCase(Block block) {
		// The lookup uses the name func_148750_c returns for the block, which has to match
		// getBlockName from the config. It returns null for blocks that are not cases.
		String name = Block.field_149771_c.func_148750_c(block);
		return caseMap.get(name);
	}

	public static boolean isCaseBlock(Block block) {
		String name = Block.field_149771_c.func_148750_c(block);
		return caseMap.containsKey(name);
	}
}
