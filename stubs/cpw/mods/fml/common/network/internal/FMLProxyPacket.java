// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

public class FMLProxyPacket {
	private final ByteBuf payload;
	private final String channel;

	public FMLProxyPacket(ByteBuf payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public ByteBuf payload() {
		return payload;
	}
}
