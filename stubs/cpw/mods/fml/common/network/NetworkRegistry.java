// Stand-in for Forge 1.7.10, not the real FML.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, FMLEventChannel> channels = new HashMap<>();

	/** One channel a name: both sides of this JVM share it */
	public FMLEventChannel newEventDrivenChannel(String name) {
		return channels.computeIfAbsent(name, key -> new FMLEventChannel());
	}

	public static class TargetPoint {
		public final int dimension;
		public final double x;
		public final double y;
		public final double z;
		public final double range;

		public TargetPoint(int dimension, double x, double y, double z, double range) {
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
