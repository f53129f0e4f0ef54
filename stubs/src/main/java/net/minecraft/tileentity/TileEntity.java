// Stand-in for Minecraft's TileEntity, with Forge's capability and sync hooks.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.ORIGIN;
    private boolean invalid;

    public World func_145831_w() {
        return field_145850_b;
    }

    public void setWorld(World world) {
        this.field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void setPos(BlockPos pos) {
        this.field_174879_c = pos;
    }

    public boolean func_145837_r() {
        return invalid;
    }

    public void invalidate() {
        this.invalid = true;
    }

    /**
     * Does nothing here, unlike Minecraft, which marks the chunk as changed.
     */
    public void func_70296_d() {
    }

    public void func_145839_a(NBTTagCompound compound) {
    }

    /**
     * Writes nothing here; Minecraft's adds the id and the x, y and z position.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        return compound;
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
