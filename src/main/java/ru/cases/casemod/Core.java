/*
 * Client side of the case blocks. preInit calls Network.init and puts a new instance on the Forge
 * event bus. Its handler turns a right click on any block whose registry name is in caseBlocks
 * into a click_case packet carrying that block's position.
 */
package ru.cases.casemod;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import ru.teldevia.casemod.api.utils.ByteBufferUtil;
import ru.teldevia.casemod.network.Network;

/** Client half of Case Mod */
public class Core {
	/** Block names of the cases, sent by the server */
	public static final Set<String> caseBlocks = new HashSet<>();

	public static void preInit(FMLPreInitializationEvent event) {
		Network.init();
		MinecraftForge.EVENT_BUS.register(new Core());
	}

	@SubscribeEvent
	public void interactEvent(PlayerInteractEvent event) {
		if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK
				&& caseBlocks.contains(Block.field_149771_c.func_148750_c(event.world.func_147439_a(event.x, event.y, event.z)))) {
			Network.sendToServer("click_case", buf -> ByteBufferUtil.writePos(buf, event.x, event.y, event.z));
			// Canceling keeps the block's usual right-click use from running. While caseBlocks is
			// still empty, before the server's send_cases arrives, no block is caught.
			event.setCanceled(true);
		}
	}
}
