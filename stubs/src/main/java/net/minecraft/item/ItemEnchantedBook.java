// Stand-in for Minecraft's ItemEnchantedBook: its enchantments sit in the "StoredEnchantments" list.
package net.minecraft.item;

public class ItemEnchantedBook extends Item {
}
