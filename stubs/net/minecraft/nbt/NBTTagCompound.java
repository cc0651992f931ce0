// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<>();

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public Object get(String key) {
		return tags.get(key);
	}

	public void set(String key, Object value) {
		tags.put(key, value);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
