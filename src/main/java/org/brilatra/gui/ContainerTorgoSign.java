/*
 * Slotless container backing GuiTorgoSign; its one override returns true for every player.
 */
package org.brilatra.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerTorgoSign extends Container{
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}
