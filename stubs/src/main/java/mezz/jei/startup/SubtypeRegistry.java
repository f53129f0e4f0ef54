// Stand-in for JEI's subtype registry: keeps the interpreters by item.
package mezz.jei.startup;

import java.util.HashMap;
import java.util.Map;

import mezz.jei.api.ISubtypeRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SubtypeRegistry implements ISubtypeRegistry {

    private final Map<Item, ISubtypeInterpreter> interpreters = new HashMap<>();

    @Override
    public void registerSubtypeInterpreter(Item item, ISubtypeInterpreter interpreter) {
        interpreters.put(item, interpreter);
    }

    @Override
    public String getSubtypeInfo(ItemStack itemStack) {
        ISubtypeInterpreter interpreter = interpreters.get(itemStack.func_77973_b());
        return interpreter == null ? null : interpreter.apply(itemStack);
    }

    public int size() {
        return interpreters.size();
    }
}
