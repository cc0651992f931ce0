// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.util;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/** Names such as minecraft:chest to objects and back */
public class RegistryNamespaced {
	private final BiMap<String, Object> objects = HashBiMap.create();

	/** The game's content registers itself here */
	public void put(String name, Object object) {
		objects.put(name, object);
	}

	public Object func_82594_a(String name) {
		return objects.get(name);
	}

	public String func_148750_c(Object object) {
		return objects.inverse().get(object);
	}
}
