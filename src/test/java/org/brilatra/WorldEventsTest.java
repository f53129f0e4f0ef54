/*
 * Tests the mod's Forge event handlers by posting events on MinecraftForge.EVENT_BUS and then
 * checking worlds, items and the server. The events cover the spawner compass's damage after a
 * living update, ender teleports in two dimensions, leaf updates on a neighbour notification, and
 * the server view distance after a dimension change. Spawners go straight into chunk tile entity
 * maps, and leaves come from a local block that reports itself as leaves.
 */
package org.brilatra;

import static org.brilatra.Game.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.brilatra.blocks.BrilaTraBlocks;
import org.junit.jupiter.api.Test;

class WorldEventsTest {

    /**
     * isLeaves is overridden because the Block stub answers false for every block.
     */
    private static final Block LEAVES = new Block(Material.field_151573_f) {
        @Override
        public boolean isLeaves(IBlockState state, World world, BlockPos pos) {
            return true;
        }
    };

    /**
     * Bypasses placing a block and puts the spawner tile entity directly into the map of the chunk
     * holding pos. Shifting right by 4 gives chunk coordinates and rounds down for negatives, so x
     * 260 lands in chunk 16 and -490 in chunk -31.
     */
    private static void spawner(World world, BlockPos pos) {
        TileEntityMobSpawner spawner = new TileEntityMobSpawner();
        spawner.setPos(pos);
        world.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).func_177434_r().put(pos, spawner);
    }

    /** A client player holding a new compass at x, z; returns the compass after one update. */
    private static ItemStack compassAfterUpdate(EntityPlayer player, double x, double z) {
        ItemStack compass = new ItemStack(BrilaTraBlocks.spawnerCompass);
        Game.hold(player, compass);
        player.setLocationAndAngles(x, 64, z, 0, 0);
        // The compass handler runs on this update event; the caller reads the compass's damage
        // afterwards.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
        return compass;
    }

    @Test
    void theCompassShowsTheNearestSpawner() {
        EntityPlayer local = Game.client(Game.serverPlayer(0));
        spawner(local.field_70170_p, new BlockPos(260, 64, 100));
        spawner(local.field_70170_p, new BlockPos(130, 64, 140));
        // From 100.5, 100.5 the spawner at 130, 140 is about 49 blocks away and the one at 260,
        // 100 about 160, so the nearer one decides the expected damage of 13.
        assertEquals(13, compassAfterUpdate(local, 100.5, 100.5).func_77960_j());
    }

    @Test
    void theCompassRescansOnlyOnTheClientInANewChunkWhenHeld() {
        EntityPlayer local = Game.client(Game.serverPlayer(0));
        // With no spawner near -500, -500 the damage is 16. The spawner added next is in chunk
        // -31, while -500 is in chunk -32, and the repeat call at the same spot must give 0.
        assertEquals(16, compassAfterUpdate(local, -500, -500).func_77960_j());
        spawner(local.field_70170_p, new BlockPos(-490, 64, -490));
        assertEquals(0, compassAfterUpdate(local, -500, -500).func_77960_j());
        // A server player at -800, -800 (chunk -50) must also give 0.
        assertEquals(0, compassAfterUpdate(Game.serverPlayer(0), -800, -800).func_77960_j());

        // While an apple is held and the player moves to -900, -900 (chunk -57), the apple's
        // damage must stay 0; the call after it returns to -500 and again expects 0.
        ItemStack other = new ItemStack(Game.APPLE);
        Game.hold(local, other);
        local.setLocationAndAngles(-900, 64, -900, 0, 0);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(local));
        assertEquals(0, other.func_77960_j());
        assertEquals(0, compassAfterUpdate(local, -500, -500).func_77960_j());
    }

    @Test
    void enderTeleportsAreCancelledInTheNetherOnly() {
        // post returns true when a handler cancelled the event; it must do so for an entity in
        // dimension -1 and not for one in dimension 0.
        assertTrue(MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(new EntityLivingBase(new World(false, -1)))));
        assertFalse(MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(new EntityLivingBase(new World(false, 0)))));
    }

    @Test
    void neighbourChangesScheduleNotifiedLeavesInTheOverworldOnly() {
        // Builds the same layout in dimensions 0 and 1: leaves north and east of POS and a quest
        // block south, then a notification naming only north and south.
        for (int dimension : new int[]{0, 1}) {
            World world = new World(false, dimension);
            world.func_180501_a(POS.func_177972_a(EnumFacing.NORTH), LEAVES.func_176223_P(), 3);
            world.func_180501_a(POS.func_177972_a(EnumFacing.EAST), LEAVES.func_176223_P(), 3);
            world.func_180501_a(POS.func_177972_a(EnumFacing.SOUTH), BrilaTraBlocks.questBlock.func_176223_P(), 3);
            MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(world, POS, world.func_180495_p(POS), EnumSet.of(EnumFacing.NORTH, EnumFacing.SOUTH)));

            // Only dimension 0 schedules anything, and just one update: the north block is both
            // notified and leaves, the east leaves are not notified, and the south block is not
            // leaves.
            assertEquals(dimension == 0 ? 1 : 0, world.scheduledUpdates.size());
            for (World.ScheduledUpdate update : world.scheduledUpdates) {
                assertEquals(POS.func_177972_a(EnumFacing.NORTH), update.pos);
                assertSame(LEAVES, update.block);
                // The delay must lie between 4 and 10 inclusive.
                assertTrue(update.delay >= 4 && update.delay <= 10);
            }
        }
    }

    @Test
    void dimensionChangesSetTheServersViewDistance() {
        // Entering dimension 111 must set the server view distance to 5, and entering 7 must set
        // it to 15. The player's field_71093_bK is set to 7 so that it matches the second event.
        EntityPlayerMP player = Game.serverPlayer(111);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, 0, 111));
        assertEquals(5, Game.SERVER.func_184103_al().getViewDistance());
        player.field_71093_bK = 7;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, 111, 7));
        assertEquals(15, Game.SERVER.func_184103_al().getViewDistance());

        // A player built on new World(true, 111) moving into 111 must leave the distance at 15,
        // even though 111 gave 5 for the server player.
        EntityPlayer local = new EntityPlayer(new World(true, 111), UUID.randomUUID(), "Steve");
        local.field_71093_bK = 111;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(local, 7, 111));
        assertEquals(15, Game.SERVER.func_184103_al().getViewDistance());
    }
}
