// Stand-in for Minecraft's NBTTagList: an ordered list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tagList = new ArrayList<>();

    @Override
    public byte getId() {
        return 9;
    }

    public int getTagType() {
        return tagList.isEmpty() ? 0 : tagList.get(0).getId();
    }

    public void func_74742_a(NBTBase tag) {
        // Adds any tag; Minecraft drops an end tag or one whose type differs from the list's.
        tagList.add(tag);
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        tagList.forEach(tag -> copy.tagList.add(tag.func_74737_b()));
        return copy;
    }

    /** The element type id, the count, then each element. */
    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(getTagType());
        out.writeInt(tagList.size());
        for (NBTBase tag : tagList) {
            tag.write(out);
        }
    }

    @Override
    public void read(DataInput in) throws IOException {
        // Unlike Minecraft, checks no nesting depth or size limit.
        byte type = in.readByte();
        for (int i = in.readInt(); i > 0; i--) {
            tagList.add((NBTBase) readValue(in, type));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList && tagList.equals(((NBTTagList) other).tagList);
    }

    @Override
    public int hashCode() {
        return tagList.hashCode();
    }

    @Override
    public String toString() {
        return tagList.toString();
    }
}
