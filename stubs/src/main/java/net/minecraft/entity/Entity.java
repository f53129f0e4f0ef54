// Stand-in for Minecraft's Entity: world, position, look direction, sneaking and id.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    /** Degrees; yaw 0 looks south, 90 west; pitch 90 looks down. */
    public float rotationYaw;
    public float rotationPitch;
    public int field_71093_bK;
    protected UUID entityUniqueID = UUID.randomUUID();
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
        // A null world throws here, whereas Minecraft's Entity accepts one and leaves the
        // dimension unset.
        this.field_71093_bK = world.field_73011_w.getDimension();
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b((int) Math.floor(rotationYaw * 4.0 / 360.0 + 0.5) & 3);
    }

    /**
     * The eye sits a fixed 1.62 above the feet and partialTicks is ignored, whereas Minecraft uses
     * the entity's eye height and interpolates between ticks.
     */
    public Vec3d func_174824_e(float partialTicks) {
        return new Vec3d(field_70165_t, field_70163_u + 1.62, field_70161_v);
    }

    /**
     * partialTicks is ignored, whereas Minecraft blends the previous and current rotation when it
     * is below 1.
     */
    public Vec3d func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(rotationYaw);
        double pitch = Math.toRadians(rotationPitch);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
