package org.brilatra.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.brilatra.BrilaTra;
import org.brilatra.network.NetworkHandler;
import org.brilatra.network.PacketPlayerData;
import org.brilatra.tiles.PMDTileEntity;
import org.brilatra.utils.PlayerData;

/**
 * A plain block, not a CustomBlock, so BrilaTraBlocks registers it and its item by hand. Right click
 * with a block item stores that block in the tile entity; otherwise the server sends the recorded
 * players to the client, which then opens the PMD screen.
 */
public class PMD extends Block {

    /**
     * Iron material. This block is not a CustomBlock, so the registry name, translation key and
     * tab are set here by hand.
     */
    public PMD() {
        super(Material.field_151573_f);
        setRegistryName("pmd");
        func_149663_c("pmd");
        func_149647_a(BrilaTra.TAB);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new PMDTileEntity();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The held stack is checked on both sides so that both sides take the same branch and the
        // click is consumed the same way.
        ItemStack stack = playerIn.func_184586_b(hand);
        if (stack.func_77973_b() instanceof ItemBlock) {
            TileEntity te = worldIn.func_175625_s(pos);
            // Only the server stores the block. The instanceof check also covers a missing tile
            // entity.
            if (!worldIn.field_72995_K && te instanceof PMDTileEntity) {
                ((PMDTileEntity) te).setStoredBlock(stack);
            }
        } else if (!worldIn.field_72995_K) {
            // The cast holds because this branch runs only on the server. The client opens the
            // screen when the packet arrives, not here.
            NetworkHandler.INSTANCE.sendTo(new PacketPlayerData(PlayerData.get(worldIn)), (EntityPlayerMP) playerIn);
        }
        // Always true, on both sides, so right-clicking with a block item stores it instead of
        // placing it.
        return true;
    }
}
