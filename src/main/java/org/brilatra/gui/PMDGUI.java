/*
 * Lists every player name in the world's PlayerData, one per 10-pixel row starting at y = 10.
 * PlayerData is fetched again on each draw, so newly added names appear without reopening the
 * screen.
 */
package org.brilatra.gui;

import java.util.UUID;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;

import org.brilatra.utils.PlayerData;

public class PMDGUI extends GuiScreen {

    private World world;

    public PMDGUI(World world) {
        this.world = world;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        PlayerData playerData = PlayerData.get(world);
        int y = 10;

        // The loop goes over the playerMap keys and looks each name up, so rows follow the map's
        // iteration order.
        for (UUID playerUUID : playerData.playerMap.keySet()) {
            String playerName = playerData.getPlayerName(playerUUID);
            this.func_73731_b(this.field_146289_q, playerName, 10, y, 0xFFFFFF);
            y += 10;
        }
    }
}
