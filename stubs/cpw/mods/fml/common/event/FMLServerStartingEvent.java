// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	public void registerServerCommand(ICommand command) {
		MinecraftServer.func_71276_C().commands.put(command.func_71517_b(), command);
	}
}
