/*
 * Two stacks count as equal only when both static ItemStack checks agree.
 */
package org.brilatra.utils;

import net.minecraft.item.ItemStack;

public class Tools {
    public static boolean areItemsEqual(ItemStack stack1, ItemStack stack2) {
        return ItemStack.func_179545_c(stack1, stack2) && ItemStack.func_77970_a(stack1, stack2);
    }
}
