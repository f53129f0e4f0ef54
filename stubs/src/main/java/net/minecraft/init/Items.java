// Stand-in for Minecraft's Items: air, and the item of the vanilla block the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {

    public static final Item field_190931_a = new Item().setRegistryName("minecraft:air");

    static {
        ForgeRegistries.ITEMS.registerAll(field_190931_a, new ItemBlock(Blocks.field_150336_V).setRegistryName("minecraft:brick_block"));
    }
}
