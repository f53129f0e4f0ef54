// Stand-in for Minecraft's ItemColors: the colour handler registered for each item.
package net.minecraft.client.renderer.color;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {

    public final Map<Item, IItemColor> handlers = new LinkedHashMap<>();

    public void func_186730_a(IItemColor itemColor, Item... items) {
        for (Item item : items) {
            handlers.put(item, itemColor);
        }
    }

    /** -1 (no tint) for an item with no handler. */
    public int getColorFromItemstack(ItemStack stack, int tintIndex) {
        IItemColor handler = handlers.get(stack.func_77973_b());
        return handler == null ? -1 : handler.colorMultiplier(stack, tintIndex);
    }
}
