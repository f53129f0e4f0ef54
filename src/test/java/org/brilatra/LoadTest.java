/*
 * Checks in a single test what loading the mod registers: how many mod blocks and items there are,
 * how many are sign blocks, chosen entries by name, the tile entity ids, the GUI handler, the
 * network channel and a server packet handler, client renderers, and the creative tab icon.
 */
package org.brilatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.brilatra.blocks.BrilaTraBlocks;
import org.brilatra.blocks.TorgoSignBlock;
import org.brilatra.gui.GuiHandler;
import org.brilatra.items.SpawnerCompass;
import org.brilatra.network.NetworkHandler;
import org.brilatra.network.PacketUpdateTorgoSign;
import org.brilatra.utils.ClientProxy;
import org.junit.jupiter.api.Test;

class LoadTest {

    /**
     * Counts only entries whose namespace is the mod id. Entries outside it, such as the apple and
     * stone the Game helper registers, are left out.
     */
    private static long modEntries(Iterable<? extends IForgeRegistryEntry<?>> entries) {
        long count = 0;
        for (IForgeRegistryEntry<?> entry : entries) {
            count += entry.getRegistryName().getNamespace().equals(BrilaTra.MODID) ? 1 : 0;
        }
        return count;
    }

    @Test
    void loaderRegistersBlocksItemsTilesGuiChannelAndRenderers() throws Exception {
        // The object Loader.load returns is the same one BrilaTra.instance holds.
        assertSame(Loader.load(), BrilaTra.instance);
        assertTrue(BrilaTra.proxy instanceof ClientProxy);
        assertEquals(30, modEntries(ForgeRegistries.BLOCKS.getValues()));
        assertEquals(31, modEntries(ForgeRegistries.ITEMS.getValues()));
        // Of the 30 mod blocks, 27 are sign blocks.
        assertEquals(27, BrilaTraBlocks.blocks.stream().filter(b -> b instanceof TorgoSignBlock).count());
        assertSame(BrilaTraBlocks.pmd, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brilatra:pmd")));
        assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("brilatra:spawner_compass")) instanceof SpawnerCompass);
        // These three tile entity ids are the only ones registered.
        assertEquals(new HashSet<>(Arrays.asList(new ResourceLocation("brilatra:bigbin"), new ResourceLocation("brilatra:pmd_tile"),
                new ResourceLocation("brilatra:torgo_sign_tile"))), GameRegistry.TILE_ENTITIES.keySet());
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(BrilaTra.instance) instanceof GuiHandler);
        assertSame(NetworkHandler.INSTANCE, NetworkRegistry.INSTANCE.channels.get("brilatra"));
        // The sign update packet has a server-side handler of its own Handler type.
        assertTrue(NetworkHandler.INSTANCE.serverHandlers.get(PacketUpdateTorgoSign.class) instanceof PacketUpdateTorgoSign.Handler);
        // Exactly three tile renderers are bound on the client.
        assertEquals(3, ClientRegistry.RENDERERS.size());

        ItemStack icon = BrilaTra.TAB.func_78016_d();
        // The tab icon is the bin's item tagged LEVEL1.
        assertSame(Item.func_150898_a(BrilaTraBlocks.bigBinBlock), icon.func_77973_b());
        assertEquals("LEVEL1", icon.func_77978_p().func_74779_i("Tier"));
    }
}
