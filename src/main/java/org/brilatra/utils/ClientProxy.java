/*
 * Adds client-only registration on top of CommonProxy. After the base hook runs, it binds
 * renderers for three tile entity types and a color handler for the bigbin item. init only calls
 * the base version.
 */
package org.brilatra.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.brilatra.blocks.BigBinTileEntity;
import org.brilatra.blocks.BrilaTraBlocks;
import org.brilatra.blocks.TorgoSignTileEntity;
import org.brilatra.render.PMDRenderer;
import org.brilatra.render.RenderBigBin;
import org.brilatra.render.RenderTorgoSign;
import org.brilatra.tiles.PMDTileEntity;

public class ClientProxy extends CommonProxy {
    public ClientProxy() {
    }

    public void registerRenderers() {
        super.registerRenderers();
        ClientRegistry.bindTileEntitySpecialRenderer(PMDTileEntity.class, new PMDRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TorgoSignTileEntity.class, new RenderTorgoSign());
        ClientRegistry.bindTileEntitySpecialRenderer(BigBinTileEntity.class, new RenderBigBin());

        Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> {
            // Only tint layer 1 of a stack that has a Tier tag gets colored. The name is
            // upper-cased to match Tiers, so "level3" selects LEVEL3 and its getColor value.
            if (tintIndex == 1 && stack.func_77942_o() && stack.func_77978_p().func_74764_b("Tier")) {
                String tierName = stack.func_77978_p().func_74779_i("Tier").toUpperCase();
                try {
                    Tiers tier = Tiers.valueOf(tierName);
                    return tier.getColor();
                } catch (IllegalArgumentException e) {
                    // An unknown tier name is logged and falls through to white.
                    System.err.println("No tier enum constant matched for: " + tierName);
                }
            }
            // fallback to white
            return 0xFFFFFF;

        }, Item.func_150898_a(BrilaTraBlocks.getBlockByName("bigbin")));


    }

    public void init(FMLInitializationEvent event) {
        super.init(event);

    }
}
