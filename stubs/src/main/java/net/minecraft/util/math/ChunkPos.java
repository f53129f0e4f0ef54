// Stand-in for Minecraft's ChunkPos: the 16x16 column a block position lies in.
package net.minecraft.util.math;

public class ChunkPos {

    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkPos(int x, int z) {
        this.field_77276_a = x;
        this.field_77275_b = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChunkPos && ((ChunkPos) other).field_77276_a == field_77276_a && ((ChunkPos) other).field_77275_b == field_77275_b;
    }

    @Override
    public int hashCode() {
        // Simpler than Minecraft's hash; equal positions still hash equally.
        return field_77276_a * 31 + field_77275_b;
    }
}
