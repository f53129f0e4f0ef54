// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {

    /** Both non-empty, same item and damage, equal tags. */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        // Unlike Forge, capabilities of the two stacks are not compared.
        return !a.func_190926_b() && a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
    }
}
