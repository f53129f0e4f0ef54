// Stand-in for Minecraft's NBTBase: a tag that knows its type id, copies itself and goes to bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {

    /** 1 byte, 3 int, 8 string, 9 list, 10 compound. */
    public abstract byte getId();

    public abstract NBTBase func_74737_b();

    /** Writes the tag's payload; its type id is written by the tag that holds it. */
    public abstract void write(DataOutput out) throws IOException;

    public abstract void read(DataInput in) throws IOException;

    static void writeValue(DataOutput out, Object value) throws IOException {
        if (value instanceof Byte) {
            out.writeByte((Byte) value);
        } else if (value instanceof Integer) {
            out.writeInt((Integer) value);
        } else if (value instanceof String) {
            out.writeUTF((String) value);
        } else {
            ((NBTBase) value).write(out);
        }
    }

    /**
     * Only types 1, 3, 8, 9 and 10 can be read; Minecraft also reads short, long, float, double
     * and array tags and limits nesting depth and size.
     */
    static Object readValue(DataInput in, byte type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 3: return in.readInt();
            case 8: return in.readUTF();
            case 9: case 10:
                NBTBase tag = type == 9 ? new NBTTagList() : new NBTTagCompound();
                tag.read(in);
                return tag;
            default: throw new IOException("Unknown tag type " + type);
        }
    }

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
