// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	/** Packets sent to this player's client */
	public final List<FMLProxyPacket> received = new ArrayList<>();

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}
}
