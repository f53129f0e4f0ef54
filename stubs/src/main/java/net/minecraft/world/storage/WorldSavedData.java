// Stand-in for Minecraft's WorldSavedData: named data kept with a world; nothing is saved to disk.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {

    public WorldSavedData(String name) {
    }

    public abstract void func_76184_a(NBTTagCompound nbt);

    public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

    /**
     * Sets no dirty flag, unlike Minecraft.
     */
    public void func_76185_a() {
    }
}
