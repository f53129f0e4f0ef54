// Stand-in for Minecraft's Chunk: the block states and tile entities of one 16x16 column.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class Chunk {

    public final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    /**
     * Always true; Minecraft reports the chunk's loaded flag.
     */
    public boolean func_177410_o() {
        return true;
    }

    public Map<BlockPos, TileEntity> func_177434_r() {
        return tileEntities;
    }
}
