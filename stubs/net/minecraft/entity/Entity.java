// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public int field_71093_bK;
	public World field_70170_p;

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Only prints the name; the game plays the sound at the entity.
	 */
	public void func_85030_a(String sound, float volume, float pitch) {
		System.out.println("(sound " + sound + ")");
	}
}
