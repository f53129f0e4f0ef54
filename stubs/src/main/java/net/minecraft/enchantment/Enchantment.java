// Stand-in for Minecraft's Enchantment: a named enchantment known by its id.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {

    private static final Map<Integer, Enchantment> REGISTRY = new HashMap<>();

    private final String name;

    public Enchantment(int id, String name) {
        this.name = name;
        REGISTRY.put(id, this);
    }

    public static Enchantment getEnchantmentByID(int id) {
        return REGISTRY.get(id);
    }

    public String func_77316_c(int level) {
        return name + " " + level;
    }
}
