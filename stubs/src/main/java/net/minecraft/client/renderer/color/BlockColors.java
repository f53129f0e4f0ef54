// Stand-in for Minecraft's BlockColors: no block is tinted.
package net.minecraft.client.renderer.color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockColors {

    public int func_186724_a(IBlockState state, World world, BlockPos pos, int tintIndex) {
        return -1;
    }
}
