// Stand-in for Minecraft's InventoryPlayer: 36 main slots, the selected one held in the main hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemHandlerHelper;

public class InventoryPlayer {

    public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
    public int currentItem;

    /** Merges into matching stacks, then fills empty slots; false when not all of it fit. */
    public boolean func_70441_a(ItemStack stack) {
        // An empty stack gives true here, while Minecraft returns false for it.
        for (ItemStack slot : field_70462_a) {
            if (ItemHandlerHelper.canItemStacksStack(slot, stack)) {
                int moved = Math.max(0, Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E()));
                slot.func_190920_e(slot.func_190916_E() + moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                ItemStack placed = stack.func_77946_l();
                placed.func_190920_e(Math.min(stack.func_190916_E(), stack.func_77976_d()));
                stack.func_190918_g(placed.func_190916_E());
                field_70462_a.set(i, placed);
            }
        }
        return stack.func_190926_b();
    }
}
