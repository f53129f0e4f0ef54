/*
 * Checks the PMD block, its tile entity and screen, the player names recorded in PlayerData, and
 * the quest block's client screen. PMD tests set the block directly and read back the
 * PMDTileEntity. Screen tests use Game.client to give the player a client world, so the packet and
 * the client side of a right click run in this same process.
 */
package org.brilatra;

import static org.brilatra.Game.MC;
import static org.brilatra.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.brilatra.blocks.BrilaTraBlocks;
import org.brilatra.gui.PMDGUI;
import org.brilatra.gui.QuestGUI;
import org.brilatra.tiles.PMDTileEntity;
import org.brilatra.utils.PlayerData;
import org.junit.jupiter.api.Test;

class BlocksAndPlayersTest {

    /**
     * Setting the state with flag 3 creates the tile entity, which is returned for checks.
     */
    private static PMDTileEntity placePmd(World world) {
        world.func_180501_a(POS, BrilaTraBlocks.pmd.func_176223_P(), 3);
        return (PMDTileEntity) world.func_175625_s(POS);
    }

    @Test
    void pmdStoresTheHeldBlockAndItsScreenListsThePlayers() {
        EntityPlayerMP player = Game.serverPlayer(0);
        PMDTileEntity pmd = placePmd(player.field_70170_p);
        // Before any click, a new PMD already stores the default block item. The save test shows
        // an empty block saving back as that same item.
        assertSame(Item.func_150898_a(Blocks.field_150336_V), pmd.getStoredBlock().func_77973_b());

        ItemStack held = new ItemStack(BrilaTraBlocks.questBlock, 3);
        Game.hold(player, held);
        assertTrue(Game.rightClick(player, POS, EnumFacing.UP, 1F));
        // The held stack shrinks to 1 after the click, but the stored count stays 3, so the PMD
        // keeps its own stack.
        held.func_190920_e(1);
        assertSame(held.func_77973_b(), pmd.getStoredBlock().func_77973_b());
        assertEquals(3, pmd.getStoredBlock().func_190916_E());
        // Storing a block records a block update at POS.
        assertTrue(player.field_70170_p.blockUpdates.contains(POS));
        ClientRegistry.render(pmd, 0, 0, 0);

        // One event for a new player Alex and one for the test's own Steve record both names on
        // the server.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(new EntityPlayer(player.field_70170_p, UUID.randomUUID(), "Alex")));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(player));
        Game.client(player);
        // The screen is cleared so the check below passes only if the empty-hand click opened the
        // PMD screen.
        MC.currentScreen = null;
        Game.hold(player, ItemStack.field_190927_a);
        // An empty hand is no block item, so the server sends PacketPlayerData. Its handler fills
        // the client list and opens the screen, which draws each recorded name once.
        assertTrue(Game.rightClick(player, POS, EnumFacing.UP, 1F));
        assertTrue(MC.currentScreen instanceof PMDGUI);
        assertEquals(new HashSet<>(Arrays.asList("Alex", "Steve")), new HashSet<>(Game.drawn(() -> MC.currentScreen.func_73863_a(0, 0, 0))));
    }

    @Test
    void pmdSavesItsBlockAndWritesAnEmptyOneAsBrick() {
        PMDTileEntity pmd = placePmd(Game.serverPlayer(0).field_70170_p);
        pmd.setStoredBlock(new ItemStack(BrilaTraBlocks.questBlock));
        PMDTileEntity loaded = new PMDTileEntity();
        loaded.func_145839_a(pmd.func_189515_b(new NBTTagCompound()));
        assertSame(Item.func_150898_a(BrilaTraBlocks.questBlock), loaded.getStoredBlock().func_77973_b());

        // An empty stored block saves and loads back as the default block item.
        pmd.setStoredBlock(ItemStack.field_190927_a);
        loaded.func_145839_a(pmd.func_189515_b(new NBTTagCompound()));
        assertSame(Item.func_150898_a(Blocks.field_150336_V), loaded.getStoredBlock().func_77973_b());
    }

    @Test
    void playerEventsOnTheServerRecordTheirNames() {
        World world = Game.serverPlayer(0).field_70170_p;
        UUID id = UUID.randomUUID();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(new EntityPlayer(world, id, "Alex")));
        assertEquals("Alex", PlayerData.get(world).getPlayerName(id));
        // A second event for the same UUID replaces the name, leaving a single entry.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(new EntityPlayer(world, id, "Alexandra")));
        assertEquals("Alexandra", PlayerData.get(world).getPlayerName(id));
        assertEquals(1, PlayerData.get(world).playerMap.size());

        World client = new World(true, 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent(new EntityPlayer(client, id, "Alex")));
        // Events from a client world record nothing.
        assertTrue(PlayerData.get(client).playerMap.isEmpty());
    }

    @Test
    void playerDataSavesAndLoadsThePlayersList() {
        PlayerData data = new PlayerData();
        data.addPlayer(UUID.randomUUID(), "Alex");
        data.addPlayer(UUID.randomUUID(), "Steve");
        NBTTagCompound nbt = data.func_189551_b(new NBTTagCompound());
        // Players are written as a list of compound tags (type 10) under "players", one per
        // player.
        assertEquals(2, nbt.func_150295_c("players", 10).func_74745_c());
        PlayerData loaded = new PlayerData("player_data");
        loaded.func_76184_a(nbt);
        assertEquals(data.playerMap, loaded.playerMap);
    }

    @Test
    void questBlockOpensTheQuestScreenOnTheClient() {
        // The click is made by the client player in the client world. There the quest block opens
        // its screen, which draws the quest's item. The background texture must be on the
        // classpath.
        EntityPlayer local = Game.client(Game.serverPlayer(0));
        MC.field_71441_e.func_180501_a(POS, BrilaTraBlocks.questBlock.func_176223_P(), 3);
        assertTrue(Game.rightClick(local, POS, EnumFacing.UP, 1F));
        assertTrue(MC.currentScreen instanceof QuestGUI);
        assertFalse(Game.drawn(() -> MC.currentScreen.func_73863_a(0, 0, 0)).isEmpty(), "the quest's item is drawn");
        assertNotNull(getClass().getResource("/assets/brilatra/textures/gui/questblockbackground.png"));
    }
}
