// Stand-in for Minecraft's Item: names, stack size, damage and tab; no rendering.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

    /** Filled when item blocks are registered. */
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private int maxStackSize = 64;
    private String unlocalizedName = "";

    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a);
    }

    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    /**
     * The maximum damage is dropped and can't be read back, unlike Minecraft's item, which stores
     * it.
     */
    public Item func_77656_e(int damage) {
        return this;
    }

    /**
     * Repair stays allowed here, whereas Minecraft's call marks the item unrepairable.
     */
    public Item setNoRepair() {
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public String getUnlocalizedName(ItemStack stack) {
        return "item." + unlocalizedName;
    }

    /** With no language files, the name is the translation key. */
    public String func_77653_i(ItemStack stack) {
        return getUnlocalizedName(stack) + ".name";
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }

    /**
     * Always false here, whereas Minecraft makes an enchanted stack glint.
     */
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }
}
