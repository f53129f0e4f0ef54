/*
 * Keeps one item stack for a block and carries it through saving and client sync. The update
 * packet and the update tag both reuse the save method, and onDataPacket feeds the packet's tag
 * straight back into the load method, so all three paths share one tag layout.
 */
package org.brilatra.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class PMDTileEntity extends TileEntity {

    private ItemStack storedBlock = defaultStack();

    private ItemStack defaultStack() {
        return new ItemStack(Blocks.field_150336_V, 1, 0);
    }

    /**
     * A null argument throws before any state changes.
     */
    public void setStoredBlock(ItemStack stack) {
        this.storedBlock = stack.func_77946_l();
        func_70296_d();

        // Without a world, only the field changes and no update is sent.
        if (field_145850_b != null) {
            // Force a full block + TESR update
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            field_145850_b.func_184138_a(field_174879_c, state, state, 3);

            // ALSO send a TE update packet to clients
            if (!field_145850_b.field_72995_K) {
                field_145850_b.markAndNotifyBlock(field_174879_c, null, state, state, 3);
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // Type 10 is a compound tag; if the key is missing, the current stack is kept.
        if (compound.func_150297_b("storedBlock", 10)) {
            storedBlock = new ItemStack(compound.func_74775_l("storedBlock"));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        // An empty stack is saved as the default, so after a reload it comes back as the default
        // stack rather than empty.
        if (storedBlock.func_190926_b()) {
            compound.func_74782_a("storedBlock", defaultStack().func_77955_b(new NBTTagCompound()));
        } else {
            compound.func_74782_a("storedBlock", storedBlock.func_77955_b(new NBTTagCompound()));
        }
        return compound;
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound tag = new NBTTagCompound();
        func_189515_b(tag);
        return new SPacketUpdateTileEntity(field_174879_c, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    /**
     * Returns the held reference itself, so changes made through it skip setStoredBlock's updates.
     */
    public ItemStack getStoredBlock() {
        return storedBlock;
    }
}
