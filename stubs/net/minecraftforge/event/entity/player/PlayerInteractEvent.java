// Stand-in for Forge 1.7.10, not the real FML.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

/**
 * Lacks the player and face Forge's event carries.
 */
public class PlayerInteractEvent extends Event {
	public enum Action {
		RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
	}

	public final Action action;
	public final int x;
	public final int y;
	public final int z;
	public final World world;

	public PlayerInteractEvent(Action action, int x, int y, int z, World world) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
	}
}
