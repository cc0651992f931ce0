package ru.teldevia.casemod.api.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

/** Position of a block in a world */
public class Pos {
    private final int x;
    private final int y;
    private final int z;

    public Pos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int x() {
        return x;
    }

    public int y() {
        return y;
    }

    public int z() {
        return z;
    }

    /** @return distance from the centre of the block to the player */
    public double distanceTo(EntityPlayer player) {
        return Math.sqrt(player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D));
    }

    @SuppressWarnings("unchecked")
    public <T extends TileEntity> T getTile(IBlockAccess access) {
        return (T) access.func_147438_o(x, y, z);
    }
}
