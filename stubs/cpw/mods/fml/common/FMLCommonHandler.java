// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	/**
	 * Stays SERVER until setSide is called; real FML reports the side it runs on.
	 */
	private Side side = Side.SERVER;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}

	/** The loader's: which side the handlers registered from now on run on */
	public void setSide(Side side) {
		this.side = side;
	}

	public EventBus bus() {
		return bus;
	}
}
