// Stand-in for Minecraft's SPacketUpdateTileEntity: a tile entity's tag sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {

    private final BlockPos pos;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
        this.pos = pos;
        this.nbt = nbt;
    }

    public BlockPos getPos() {
        return pos;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
