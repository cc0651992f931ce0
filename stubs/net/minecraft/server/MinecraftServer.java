// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.ServerConfigurationManager;

/**
 * The real server class is abstract; this stub can be constructed directly.
 */
public class MinecraftServer implements ICommandSender {
	private static MinecraftServer server;
	/** Console commands by name */
	public final Map<String, ICommand> commands = new HashMap<>();
	private final ServerConfigurationManager manager = new ServerConfigurationManager();

	public MinecraftServer() {
		server = this;
	}

	public static MinecraftServer func_71276_C() {
		return server;
	}

	public ServerConfigurationManager func_71203_ab() {
		return manager;
	}
}
