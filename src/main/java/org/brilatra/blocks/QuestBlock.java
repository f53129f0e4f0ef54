/*
 * Defines the quest block, whose right click opens the quest screen through the mod's GUI handler,
 * passing the block's own x, y and z as the screen coordinates.
 */
package org.brilatra.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.brilatra.BrilaTra;

/**
 * Right click opens the quest screen on the client.
 */
public class QuestBlock extends CustomBlock {

    public QuestBlock() {
        super(Material.field_151573_f, "questblock");
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only the client world opens the screen because the quest screen has no server container.
        // Both sides return true, so the click counts as used.
        if (worldIn.field_72995_K) {
            playerIn.openGui(BrilaTra.instance, BrilaTra.GUI_ID_QUEST_BLOCK, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }
}
