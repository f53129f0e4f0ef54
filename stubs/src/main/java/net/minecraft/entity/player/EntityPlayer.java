// Stand-in for Minecraft's EntityPlayer, with Forge's openGui: inventory, hands, capabilities, open container.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {

    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /**
     * Starts null here, whereas Minecraft starts it as the player's own inventory container.
     */
    public Container field_71070_bA;
    private final String name;
    private ItemStack offHand = ItemStack.field_190927_a;

    public EntityPlayer(World world, UUID id, String name) {
        super(world);
        this.entityUniqueID = id;
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public ItemStack func_184614_ca() {
        // currentItem is not limited to the hotbar slots 0 to 8, where Minecraft gives an empty
        // stack for any other index; here 9 to 35 read a main slot and other values throw.
        return field_71071_by.field_70462_a.get(field_71071_by.currentItem);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : offHand;
    }

    public void setHeldItem(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
        } else {
            offHand = stack;
        }
    }

    /**
     * On the server a non-null container becomes the open container and the client, the local player
     * in the client world, is shown the screen; on the client the screen is shown at once.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Minecraft mc = Minecraft.func_71410_x();
        if (world.field_72995_K) {
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
            return;
        }
        Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container != null) {
            this.field_71070_bA = (Container) container;
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z));
        }
    }
}
