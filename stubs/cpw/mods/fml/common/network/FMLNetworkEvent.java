// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.network.NetHandlerPlayServer;

public class FMLNetworkEvent extends Event {
	public final FMLProxyPacket packet;

	public FMLNetworkEvent(FMLProxyPacket packet) {
		this.packet = packet;
	}

	public static class ClientCustomPacketEvent extends FMLNetworkEvent {
		public ClientCustomPacketEvent(FMLProxyPacket packet) {
			super(packet);
		}
	}

	public static class ServerCustomPacketEvent extends FMLNetworkEvent {
		public final NetHandlerPlayServer handler;

		public ServerCustomPacketEvent(FMLProxyPacket packet, NetHandlerPlayServer handler) {
			super(packet);
			this.handler = handler;
		}
	}
}
