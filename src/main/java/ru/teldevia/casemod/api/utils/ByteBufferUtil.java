/*
 * Encodes strings and block positions onto Netty ByteBufs and reads them back. A string is an int
 * byte length followed by its bytes, and a position is three ints in x, y, z order. Nothing marks
 * field boundaries, so readers must run in the same order as the matching writers.
 */
package ru.teldevia.casemod.api.utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

import ru.teldevia.casemod.api.world.Pos;

public class ByteBufferUtil {
	public static void writeString(ByteBuf buffer, String str) {
		// The length is the byte count from getBytes, so readString knows how many bytes to take
		// back.
		buffer.writeInt(str.getBytes().length);
		buffer.writeBytes(str.getBytes());
	}

	public static String readString(ByteBuf buffer) {
		int length = buffer.readInt();
		return new String(buffer.readBytes(length).array());
	}

	public static void writePos(ByteBuf buffer, int x, int y, int z) {
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	public static void writePos(ByteBuf buffer, TileEntity tile) {
		// This uses the same three-int layout as the Pos overload, so readPos reads either.
		writePos(buffer, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
	}

	public static void writePos(ByteBuf buffer, Pos pos) {
		buffer.writeInt(pos.x());
		buffer.writeInt(pos.y());
		buffer.writeInt(pos.z());
	}
	
	public static Pos readPos(ByteBuf buffer) {
		int x = buffer.readInt();
		int y = buffer.readInt();
		int z = buffer.readInt();
		return new Pos(x, y, z);
	}
	
	public static <T extends TileEntity> T readPos(ByteBuf buffer, IBlockAccess access) {
		return readPos(buffer).getTile(access);
	}
}
