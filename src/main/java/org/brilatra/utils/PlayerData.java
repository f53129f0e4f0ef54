package org.brilatra.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

/**
 * World saved data mapping player UUIDs to names, stored under the list key "players".
 */
public class PlayerData extends WorldSavedData {
    private static final String DATA_NAME = "player_data";

    // Map to store player UUID and name pairs
    public Map<UUID, String> playerMap = new HashMap<>();

    public PlayerData() {
        super(DATA_NAME);
    }

    /**
     * The one-argument constructor is used by MapStorage when it builds the object on load.
     */
    public PlayerData(String name) {
        super(name);
    }

    @Override
    // Reads data from the NBT tag when loading the save data
    public void func_76184_a(NBTTagCompound nbt) {
        NBTTagList list = nbt.func_150295_c("players", 10);  // 10 indicates a Compound tag type
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound playerData = list.func_150305_b(i);
            // A malformed or missing uuid string makes UUID.fromString throw and stops the load.
            UUID uuid = UUID.fromString(playerData.func_74779_i("uuid"));
            String name = playerData.func_74779_i("name");
            // A repeated UUID in the list keeps the last name read.
            playerMap.put(uuid, name);
        }
    }

    @Override
    // Writes data to the NBT tag when saving the save data
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        NBTTagList list = new NBTTagList();

        // Save each player entry into the NBT
        for (Map.Entry<UUID, String> entry : playerMap.entrySet()) {
            NBTTagCompound playerData = new NBTTagCompound();
            playerData.func_74778_a("uuid", entry.getKey().toString());
            playerData.func_74778_a("name", entry.getValue());
            list.func_74742_a(playerData);
        }

        compound.func_74782_a("players", list);
        return compound;
    }

    public void addPlayer(UUID uuid, String name) {
        // Re-adding a known UUID replaces its name.
        playerMap.put(uuid, name);
        func_76185_a();  // Mark dirty to ensure it gets saved
    }

    /**
     * Returns null for an unknown UUID.
     */
    public String getPlayerName(UUID uuid) {
        return playerMap.get(uuid);
    }

    /**
     * Returns the per-world instance, creating and registering a new one on first use so later
     * calls find the same object.
     */
    public static PlayerData get(World world) {
        MapStorage storage = world.getPerWorldStorage();  // Use per-world storage
        PlayerData instance = (PlayerData) storage.func_75742_a(PlayerData.class, DATA_NAME);
        if (instance == null) {
            instance = new PlayerData();
            storage.func_75745_a(DATA_NAME, instance);  // Use per-world storage
        }
        return instance;
    }
}
