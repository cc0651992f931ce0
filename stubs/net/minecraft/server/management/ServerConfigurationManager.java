// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.server.management;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;

public class ServerConfigurationManager {
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<>();

	/**
	 * Reaches listed players only; the real method also echoes it to the server console.
	 */
	public void func_148539_a(IChatComponent message) {
		for (EntityPlayerMP player : field_72404_b) {
			player.func_145747_a(message);
		}
	}

	public void login(EntityPlayerMP player) {
		field_72404_b.add(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void logout(EntityPlayerMP player) {
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
		field_72404_b.remove(player);
	}
}
