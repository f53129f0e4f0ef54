// Stand-in for Minecraft's NBTBase: a tag that knows its type id and copies itself.
package net.minecraft.nbt;

public abstract class NBTBase {

    /** 1 byte, 3 int, 8 string, 9 list, 10 compound. */
    public abstract byte getId();

    public abstract NBTBase func_74737_b();

    static byte typeOf(Object value) {
        if (value instanceof Byte) {
            return 1;
        }
        if (value instanceof Integer) {
            return 3;
        }
        if (value instanceof String) {
            return 8;
        }
        return ((NBTBase) value).getId();
    }

    static Object copyOf(Object value) {
        return value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value;
    }

    static String format(Object value) {
        return value instanceof String ? "\"" + value + "\"" : value instanceof Byte ? value + "b" : String.valueOf(value);
    }
}
