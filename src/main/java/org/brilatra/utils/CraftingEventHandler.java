package org.brilatra.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.brilatra.blocks.BigBinItemBlock;

@Mod.EventBusSubscriber(modid = "brilatra")
public class CraftingEventHandler {
    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        // Copies the NBT of the first BigBin input with a tag onto the crafted BigBin, keeping the
        // output's own Tier.
        ItemStack output = event.crafting;

        // Check if the crafted item is a BigBin
        if (output.func_77973_b().getClass() != BigBinItemBlock.class) return;
        NBTTagCompound matchedTagCompound;
        // An output without a tag gives an empty Tier, which then overwrites whatever Tier the
        // input had.
        String tier = "";
        if(output.func_77942_o()) {
            tier = output.func_77978_p().func_74779_i("Tier");
        }

        // Loop through crafting grid to find matching BigBin
        for (int i = 0; i < event.craftMatrix.func_70302_i_(); i++) {
            ItemStack input = event.craftMatrix.func_70301_a(i);

            if (input.func_190926_b() || input.func_77973_b().getClass() != BigBinItemBlock.class) continue;
            // Untagged BigBins are skipped, so an output made only from them keeps its recipe NBT.
            if (!input.func_77942_o()) continue;

            // Found matching BigBin -> copy NBT
            matchedTagCompound = input.func_77978_p().func_74737_b();
            System.out.println("TORGO crafting BigBin: " + matchedTagCompound + " " + tier);

            matchedTagCompound.func_74778_a("Tier", tier);

            // Apply the NBT to the output item
            output.func_77982_d(matchedTagCompound);
            break; // Only need the first matching item
        }
    }
}
