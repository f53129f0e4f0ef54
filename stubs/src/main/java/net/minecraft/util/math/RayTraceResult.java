// Stand-in for Minecraft's RayTraceResult: the side of a block a ray hit, and where.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {

    public final Vec3d field_72307_f;
    public final EnumFacing field_178784_b;

    public RayTraceResult(Vec3d hitVec, EnumFacing sideHit) {
        this.field_72307_f = hitVec;
        this.field_178784_b = sideHit;
    }
}
