// Stand-in for Minecraft's Blocks: air, and the vanilla block the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {

    public static final Block AIR = new Block(Material.AIR).setRegistryName("minecraft:air");
    public static final Block field_150336_V = new Block(Material.field_151573_f).func_149663_c("brick").setRegistryName("minecraft:brick_block");
}
