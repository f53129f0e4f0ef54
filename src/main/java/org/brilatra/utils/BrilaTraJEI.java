/*
 * Tells JEI to tell apart stacks of every block in BrilaTraBlocks.blocks by their "Tier" NBT
 * string, so each tier shows up as its own entry.
 */
package org.brilatra.utils;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import org.brilatra.blocks.CustomBlock;
import org.brilatra.blocks.BrilaTraBlocks;

@JEIPlugin
public class BrilaTraJEI implements IModPlugin {
    @Override
    public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
        for(CustomBlock block : BrilaTraBlocks.blocks) {
            subtypeRegistry.registerSubtypeInterpreter(
                    Item.func_150898_a(block),
                    stack -> {
                        NBTTagCompound nbt = stack.func_77978_p();
                        // Stacks with no tag all map to the empty string and count as one subtype.
                        return nbt != null ? nbt.func_74779_i("Tier") : "";
                    }
            );
        }

    }
}
