// Stand-in for Minecraft's EnumFacing: the six directions, with the horizontal index used for meta.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(-1, 0, -1, 0),
    UP(-1, 0, 1, 0),
    NORTH(2, 0, 0, -1),
    SOUTH(0, 0, 0, 1),
    WEST(1, -1, 0, 0),
    EAST(3, 1, 0, 0);

    /** Ordered by horizontal index; yaw 0 looks south and each quarter turn clockwise goes one further. */
    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int horizontalIndex;
    public final int offsetX, offsetY, offsetZ;

    EnumFacing(int horizontalIndex, int offsetX, int offsetY, int offsetZ) {
        this.horizontalIndex = horizontalIndex;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public static EnumFacing func_176731_b(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    /** Turns a horizontal facing a quarter clockwise seen from above. */
    public EnumFacing rotateY() {
        // Up and down give south here; Minecraft throws an IllegalStateException.
        return func_176731_b(horizontalIndex + 1);
    }
}
