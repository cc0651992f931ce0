package ru.teldevia.casemod.api.utils;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

import ru.teldevia.casemod.api.world.Pos;

public class ByteBufferUtil {
	public static void writeString(ByteBuf buffertoWrite, String str) {
		buffertoWrite.writeInt(str.getBytes().length);
		buffertoWrite.writeBytes(str.getBytes());
	}

	public static String readString(ByteBuf buffertoRead) {
		int lengthString = buffertoRead.readInt();
		return new String(buffertoRead.readBytes(lengthString).array());
	}

	public static void writePos(ByteBuf buffertoWrite, int x, int y, int z) {
		buffertoWrite.writeInt(x);
		buffertoWrite.writeInt(y);
		buffertoWrite.writeInt(z);
	}

	public static void writePos(ByteBuf buffertoWrite, TileEntity tile) {
		writePos(buffertoWrite, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
	}

	public static void writePos(ByteBuf buffertoWrite, Pos pos) {
		buffertoWrite.writeInt(pos.x());
		buffertoWrite.writeInt(pos.y());
		buffertoWrite.writeInt(pos.z());
	}
	
	public static Pos readPos(ByteBuf buffertoRead) {
		int x = buffertoRead.readInt();
		int y = buffertoRead.readInt();
		int z = buffertoRead.readInt();
		return new Pos(x, y, z);
	}
	
	public static <T extends TileEntity> T readPos(ByteBuf buffertoRead, IBlockAccess access) {
		return readPos(buffertoRead).getTile(access);
	}
}
