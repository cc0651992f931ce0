// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

/** Blocks and tile entities by position, an empty position holds null; and the entities in it */
public class World implements IBlockAccess {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<>();
	public final List<Entity> field_72996_f = new ArrayList<>();

	/**
	 * An empty position gives null here, unlike real World, which gives Blocks.air.
	 */
	public Block func_147439_a(int x, int y, int z) {
		return blocks.get(Arrays.asList(x, y, z));
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(Arrays.asList(x, y, z));
	}

	public void setBlock(int x, int y, int z, Block block) {
		blocks.put(Arrays.asList(x, y, z), block);
	}

	public void setTileEntity(int x, int y, int z, TileEntity tile) {
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.field_145850_b = this;
		tiles.put(Arrays.asList(x, y, z), tile);
	}
}
