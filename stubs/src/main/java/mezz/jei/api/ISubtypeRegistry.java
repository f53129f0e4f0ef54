// Stand-in for JEI's ISubtypeRegistry: which stacks of one item JEI tells apart.
package mezz.jei.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface ISubtypeRegistry {

    void registerSubtypeInterpreter(Item item, ISubtypeInterpreter interpreter);

    /** Null when no interpreter is registered for the stack's item. */
    String getSubtypeInfo(ItemStack itemStack);

    interface ISubtypeInterpreter {
        String apply(ItemStack itemStack);
    }
}
