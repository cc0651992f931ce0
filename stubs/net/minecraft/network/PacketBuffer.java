// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

/** A ByteBuf over the buffer it wraps */
public class PacketBuffer extends DuplicatedByteBuf {
	public PacketBuffer(ByteBuf buffer) {
		super(buffer);
	}

	/** The wrapped buffer keeps only its readable bytes when it grows: tell it what this one has written */
	@Override
	public ByteBuf capacity(int newCapacity) {
		unwrap().setIndex(0, writerIndex());
		return super.capacity(newCapacity);
	}
}
