// Stand-in for Minecraft's NBTTagCompound: named, typed values.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class NBTTagCompound extends NBTBase {

    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    public void func_74778_a(String key, String value) {
        // A null value is stored without complaint here, whereas Minecraft rejects a null string
        // at once; here it only fails later, when written.
        tagMap.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74757_a(String key, boolean value) {
        tagMap.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /** The list under key when it holds tags of the given type (or none), else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = tagMap.get(key);
        if (value instanceof NBTTagList && (((NBTTagList) value).func_74745_c() == 0 || ((NBTTagList) value).getTagType() == type)) {
            return (NBTTagList) value;
        }
        return new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    /** Type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        Object value = tagMap.get(key);
        return value != null && (typeOf(value) == type || type == 99 && value instanceof Number);
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tagMap.forEach((key, value) -> copy.tagMap.put(key, copyOf(value)));
        return copy;
    }

    /** Each entry as its type id, name and value; a 0 byte ends the compound. */
    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> entry : tagMap.entrySet()) {
            out.writeByte(typeOf(entry.getValue()));
            out.writeUTF(entry.getKey());
            writeValue(out, entry.getValue());
        }
        out.writeByte(0);
    }

    @Override
    public void read(DataInput in) throws IOException {
        // Entries are added to any the compound already holds, whereas Minecraft clears it first;
        // there is also no nesting depth or size limit as Minecraft applies.
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tagMap.put(key, readValue(in, type));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) other).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "{", "}");
        tagMap.forEach((key, value) -> joiner.add(key + ":" + format(value)));
        return joiner.toString();
    }
}
