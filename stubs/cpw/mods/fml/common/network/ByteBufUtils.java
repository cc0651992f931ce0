// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Writes a stack as its item name, size, damage and display name */
public class ByteBufUtils {
	/**
	 * FML writes the item id and the whole NBT tag; here only the tag's display name is kept.
	 */
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		writeUTF8String(to, Item.field_150901_e.func_148750_c(stack.func_77973_b()));
		to.writeInt(stack.field_77994_a);
		to.writeInt(stack.func_77960_j());
		writeUTF8String(to, stack.func_82833_r());
	}

	public static ItemStack readItemStack(ByteBuf from) {
		Item item = (Item) Item.field_150901_e.func_82594_a(readUTF8String(from));
		ItemStack stack = new ItemStack(item, from.readInt(), from.readInt());
		return stack.func_151001_c(readUTF8String(from));
	}

	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		byte[] bytes = new byte[from.readInt()];
		from.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
