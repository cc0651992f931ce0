// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

/** Both sides run in one JVM: the client is the player in Minecraft.field_71439_g */
public class FMLEventChannel {
	private final EventBus bus = new EventBus();

	public void register(Object handler) {
		bus.register(handler);
	}

	public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
		player.received.add(packet);
		// FML delivers over the network to any player. Here only the JVM's own client player gets
		// the event, and others just collect the packet.
		if (player == Minecraft.func_71410_x().field_71439_g) {
			bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(packet));
		}
	}

	public void sendToAll(FMLProxyPacket packet) {
		for (EntityPlayerMP player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
			sendTo(packet, player);
		}
	}

	public void sendToAllAround(FMLProxyPacket packet, NetworkRegistry.TargetPoint point) {
		for (EntityPlayerMP player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
			if (player.field_71093_bK == point.dimension
					&& player.func_70092_e(point.x, point.y, point.z) < point.range * point.range) {
				sendTo(packet, player);
			}
		}
	}

	public void sendToServer(FMLProxyPacket packet) {
		EntityPlayerMP player = Minecraft.func_71410_x().field_71439_g;
		bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(packet, new NetHandlerPlayServer(player)));
	}
}
