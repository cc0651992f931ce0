// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
	private final String key;

	public ChatComponentTranslation(String key) {
		this.key = key;
	}

	@Override
	public String func_150260_c() {
		return StatCollector.func_74838_a(key);
	}
}
