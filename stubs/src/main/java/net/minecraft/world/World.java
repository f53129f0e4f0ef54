// Stand-in for Minecraft's World: blocks, tile entities, entities and scheduled updates kept in memory.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;

public class World {

    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
    /** Positions given to notifyBlockUpdate, and to markBlockRangeForRenderUpdate. */
    public final List<BlockPos> blockUpdates = new ArrayList<>();
    public final List<BlockPos> renderUpdates = new ArrayList<>();
    private final Map<ChunkPos, Chunk> chunks = new HashMap<>();
    private final MapStorage perWorldStorage = new MapStorage();
    /**
     * Fixed here; Minecraft's total time grows by one each tick.
     */
    private final long totalWorldTime = 24000;

    public World(boolean remote, int dimension) {
        this.field_72995_K = remote;
        this.field_73011_w = new WorldProvider(dimension);
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        // Makes an empty chunk on demand; Minecraft loads or generates one.
        return chunks.computeIfAbsent(new ChunkPos(chunkX, chunkZ), key -> new Chunk());
    }

    private Chunk chunkAt(BlockPos pos) {
        return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public boolean func_175667_e(BlockPos pos) {
        return chunks.containsKey(new ChunkPos(pos));
    }

    public IBlockState func_180495_p(BlockPos pos) {
        Chunk chunk = chunks.get(new ChunkPos(pos));
        IBlockState state = chunk == null ? null : chunk.states.get(pos);
        return state == null ? Blocks.AIR.func_176223_P() : state;
    }

    /**
     * A new block replaces the old one's tile entity with its own, after the old block's breakBlock
     * on the server; the same block with another state keeps its tile entity. Flag 2 notifies.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // Unlike Minecraft, ignores flag 1, calls no onBlockAdded or lighting, and returns true
        // even when the state is unchanged.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= func_72940_L()) {
            return false;
        }
        IBlockState old = func_180495_p(pos);
        Block block = state.func_177230_c();
        Chunk chunk = chunkAt(pos);
        if (old.func_177230_c() != block) {
            if (!field_72995_K) {
                old.func_177230_c().func_180663_b(this, pos, old);
            }
            func_175713_t(pos);
        }
        chunk.states.put(pos, state);
        if (block.hasTileEntity(state) && func_175625_s(pos) == null) {
            TileEntity tileEntity = block.createTileEntity(this, state);
            tileEntity.setWorld(this);
            tileEntity.setPos(pos);
            chunk.func_177434_r().put(pos, tileEntity);
        }
        if ((flags & 2) != 0) {
            func_184138_a(pos, old, state, flags);
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        Chunk chunk = chunks.get(new ChunkPos(pos));
        return chunk == null ? null : chunk.func_177434_r().get(pos);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity removed = chunkAt(pos).func_177434_r().remove(pos);
        if (removed != null) {
            removed.invalidate();
        }
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        // Only records the position; Minecraft tells the world's listeners, which resend the block
        // to clients.
        blockUpdates.add(pos);
    }

    public void markAndNotifyBlock(BlockPos pos, Chunk chunk, IBlockState oldState, IBlockState newState, int flags) {
        if ((flags & 2) != 0) {
            func_184138_a(pos, oldState, newState, flags);
        }
    }

    public void func_175704_b(BlockPos from, BlockPos to) {
        renderUpdates.add(from);
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        // Only recorded; Minecraft runs the block's update after the delay.
        scheduledUpdates.add(new ScheduledUpdate(pos, block, delay));
    }

    public boolean func_72838_d(Entity entity) {
        // Adds the entity without Minecraft's chunk checks or EntityJoinWorldEvent.
        return loadedEntityList.add(entity);
    }

    public long func_72820_D() {
        return totalWorldTime;
    }

    public int func_72940_L() {
        return 256;
    }

    public MapStorage getPerWorldStorage() {
        return perWorldStorage;
    }

    /** The first non-air block along the segment, with the face the ray enters it by and where. */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        // Samples the segment 64 times per block length and treats any non-air block as a full
        // cube, ignoring all three flags, unlike Minecraft's block-by-block shape test.
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] delta = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        int steps = (int) Math.ceil(Math.sqrt(delta[0] * delta[0] + delta[1] * delta[1] + delta[2] * delta[2]) * 64);
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(from[0] + delta[0] * t, from[1] + delta[1] * t, from[2] + delta[2] * t);
            if (func_180495_p(pos).func_177230_c() != Blocks.AIR) {
                return entryOf(from, delta, pos);
            }
        }
        return null;
    }

    private static RayTraceResult entryOf(double[] from, double[] delta, BlockPos pos) {
        int[] corner = {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
        EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
        double enter = 0;
        EnumFacing side = EnumFacing.UP;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] != 0) {
                double near = (corner[axis] + (delta[axis] > 0 ? 0 : 1) - from[axis]) / delta[axis];
                if (near >= enter) {
                    enter = near;
                    side = faces[axis][delta[axis] > 0 ? 0 : 1];
                }
            }
        }
        return new RayTraceResult(new Vec3d(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter), side);
    }

    public static class ScheduledUpdate {

        public final BlockPos pos;
        public final Block block;
        public final int delay;

        ScheduledUpdate(BlockPos pos, Block block, int delay) {
            this.pos = pos;
            this.block = block;
            this.delay = delay;
        }
    }
}
