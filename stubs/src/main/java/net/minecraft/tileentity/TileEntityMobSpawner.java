// Stand-in for Minecraft's TileEntityMobSpawner: spawns nothing.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity {
}
