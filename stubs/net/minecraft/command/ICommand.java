// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.command;

public interface ICommand {
	String func_71517_b();

	String func_71518_a(ICommandSender sender);

	void func_71515_b(ICommandSender sender, String[] args);
}
