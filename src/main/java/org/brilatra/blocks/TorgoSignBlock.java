/*
 * Horizontal-facing sign block whose text lives in a TorgoSignTileEntity created for each placed
 * block. At placement the facing is set to point back at the placer, and it is stored in metadata
 * as the horizontal index. A wrench click or rotateBlock can change the facing later. Sneaking
 * with an empty hand opens the sign GUI on the server. rotateBlock saves the tile entity's NBT
 * before changing the state and reloads it afterwards, so the text is kept.
 */
package org.brilatra.blocks;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.brilatra.BrilaTra;

public class TorgoSignBlock extends CustomBlock implements ITileEntityProvider {
    
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    
    protected final String materialType;
    
    public TorgoSignBlock(String materialType) {
        // The parent receives "torgo_sign_" plus the material suffix, so passing "oak_planks"
        // gives "torgo_sign_oak_planks".
        super(Material.field_151573_f, "torgo_sign_" + materialType);
        
        this.materialType = materialType;
        // The default state faces NORTH, and the other state methods derive their results from it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        
        this.func_149711_c(3.0F);
        this.func_149752_b(15.0F);
    }
    
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING);
    }
    
    @Override
    public IBlockState func_176203_a(int meta) {
        // Decodes meta as a horizontal index, the inverse of getMetaFromState below; if the two
        // drift apart, saved signs load facing the wrong way.
        EnumFacing facing = EnumFacing.func_176731_b(meta);
        return this.func_176223_P().func_177226_a(FACING, facing);
    }
    
    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }
    
    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, 
                                          float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Uses the opposite of the placer's horizontal facing, so a player looking north places a
        // sign facing south, toward them.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }
    
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Writes the same placer-based facing to the world with flag 2 before the parent's
        // placement logic runs.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }
    
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, 
                                  EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = player.func_184586_b(hand);
        
        // The wrench test comes first, so a sneaking player holding a wrench rotates the sign
        // instead of opening the GUI.
        if (isWrench(heldItem)) {
            // Only the server changes the state, but true is returned on both sides so the click
            // is consumed.
            if (!world.field_72995_K) {
                EnumFacing newFacing = getFacingFromSide(side);
                world.func_180501_a(pos, state.func_177226_a(FACING, newFacing), 3);
            }
            return true;
        }
        
        if (player.func_70093_af() && heldItem.func_190926_b()) {
            if (!world.field_72995_K) {
                // The GUI id is passed with the block position so the handler can find this sign's
                // tile entity.
                player.openGui(BrilaTra.instance, BrilaTra.GUI_ID_TORGO_SIGN, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
            return true;
        }
        
        // Returning false lets the held item's normal use go ahead.
        return false;
    }
    
    /**
     * Matches by registry name: any id containing "wrench" or "hammer", such as
     * "somemod:pipe_wrench", plus exactly the vanilla iron and diamond pickaxes.
     */
    private boolean isWrench(ItemStack stack) {
        // Empty stacks are rejected before any registry name is read.
        if (stack.func_190926_b()) return false;
        
        String itemName = stack.func_77973_b().getRegistryName().toString();
        return itemName.contains("wrench") || itemName.contains("hammer") || 
               itemName.equals("minecraft:iron_pickaxe") || itemName.equals("minecraft:diamond_pickaxe");
    }
    
    // Horizontal sides map to themselves; up and down fall back to north
    private EnumFacing getFacingFromSide(EnumFacing clickedSide) {
        switch (clickedSide) {
            case NORTH: return EnumFacing.NORTH;
            case SOUTH: return EnumFacing.SOUTH;
            case EAST: return EnumFacing.EAST;
            case WEST: return EnumFacing.WEST;
            default: return EnumFacing.NORTH;
        }
    }
    
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Each block gets a fresh tile entity whose text starts as four empty lines.
        return new TorgoSignTileEntity();
    }
    
    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        // Keep the sign text across the state change
        TileEntity tileEntity = world.func_175625_s(pos);
        // Stays null when no sign tile entity is present, and then nothing is reloaded.
        NBTTagCompound nbt = null;

        if (tileEntity instanceof TorgoSignTileEntity) {
            nbt = new NBTTagCompound();
            tileEntity.func_189515_b(nbt);
        }
        
        IBlockState state = world.func_180495_p(pos);
        EnumFacing currentFacing = state.func_177229_b(FACING);
        EnumFacing newFacing;
        
        // Turns the sign a quarter clockwise: NORTH to EAST, EAST to SOUTH, SOUTH to WEST, WEST to
        // NORTH.
        switch (currentFacing) {
            case NORTH: newFacing = EnumFacing.EAST; break;
            case SOUTH: newFacing = EnumFacing.WEST; break;
            case EAST: newFacing = EnumFacing.SOUTH; break;
            case WEST: newFacing = EnumFacing.NORTH; break;
            default: newFacing = EnumFacing.NORTH;
        }
        
        world.func_180501_a(pos, state.func_177226_a(FACING, newFacing), 3);

        if (nbt != null) {
            // Fetched again because the tile entity at pos after the state change may not be the
            // object read above.
            tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof TorgoSignTileEntity) {
                tileEntity.func_145839_a(nbt);
                tileEntity.func_70296_d();
            }
        }
        
        // Reports success even when no sign data was found.
        return true;
    }
}
