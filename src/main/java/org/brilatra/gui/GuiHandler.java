/*
 * Maps GUI ids to screens for Forge, which calls these methods with the id given to openGui. Ids
 * it does not know give null on both sides.
 */
package org.brilatra.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import org.brilatra.BrilaTra;
import org.brilatra.blocks.BrilaTraBlocks;

/**
 * Only the sign editor has a server container; the quest and PMD screens are client only.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == BrilaTra.GUI_ID_TORGO_SIGN) {
            return new ContainerTorgoSign();
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            // The quest screen is always built for the registered quest block, whatever block sits
            // at x, y, z.
            case BrilaTra.GUI_ID_QUEST_BLOCK: return new QuestGUI(BrilaTraBlocks.questBlock);
            case BrilaTra.GUI_ID_PMD: return new PMDGUI(world);
            // Only the sign screen uses the coordinates, rebuilt into a BlockPos. The PMD packet
            // handler can therefore open its screen at 0, 0, 0.
            case BrilaTra.GUI_ID_TORGO_SIGN: return new GuiTorgoSign(world, new BlockPos(x, y, z));
            default: return null;
        }
    }
}
