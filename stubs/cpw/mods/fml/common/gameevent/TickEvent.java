// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	public static class ServerTickEvent extends TickEvent {
	}
}
