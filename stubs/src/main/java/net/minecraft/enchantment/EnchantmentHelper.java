// Stand-in for Minecraft's EnchantmentHelper: reads a stack's enchantments ({id, lvl} entries).
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        if (stack.func_77942_o()) {
            String key = stack.func_77973_b() instanceof ItemEnchantedBook ? "StoredEnchantments" : "ench";
            NBTTagList list = stack.func_77978_p().func_150295_c(key, 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound entry = list.func_150305_b(i);
                Enchantment enchantment = Enchantment.getEnchantmentByID(entry.func_74762_e("id"));
                if (enchantment != null) {
                    enchantments.put(enchantment, entry.func_74762_e("lvl"));
                }
            }
        }
        return enchantments;
    }
}
