/*
 * Works on the client: when a player holding a SpawnerCompass in the main hand moves into a new
 * chunk, it scans nearby chunks for mob spawners and writes a closeness score into the compass's
 * item damage. onPlayerUpdate checks side, item and chunk change,
 * findClosestSpawnerHorizontalDistance turns spawner offsets into the score, and
 * chunkContainsSpawner supplies at most one spawner per chunk. The last-seen chunk is a static
 * field shared by every instance and player.
 */
package org.brilatra.events;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.brilatra.items.SpawnerCompass;

public class SpawnerDetectionHandler {
    /**
     * Starts at chunk (0, 0), so a player already in that chunk gets no scan until they leave it.
     */
    private static ChunkPos lastChunk = new ChunkPos(0, 0);
    /**
     * In chunks: offsets -10 to 10 give a 21 by 21 square of 441 chunks per scan.
     */
    private static final int CHECK_RADIUS = 10;

    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!event.getEntityLiving().field_70170_p.field_72995_K) {
            return;
        }


        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            ItemStack mainhand = player.func_184614_ca();

            if (mainhand == null || !(mainhand.func_77973_b() instanceof SpawnerCompass)) {
                return;
            }


            ChunkPos currentChunk = new ChunkPos(player.func_180425_c());
            // The scan runs only on a chunk change, so the compass value is not refreshed while
            // the player stays inside one chunk.
            if (!currentChunk.equals(lastChunk)) {
                lastChunk = currentChunk;
                int spawnerDistance = findClosestSpawnerHorizontalDistance(player.field_70170_p,currentChunk,player);
                updateCompassDistance(mainhand,spawnerDistance);

            }


        }
    }

    public int findClosestSpawnerHorizontalDistance(World world, ChunkPos chunkPos, EntityPlayer player)
    {
        // A score of 16 means no spawner was found. Otherwise the score is 16 minus the distance
        // in whole 16-block steps, so a spawner under 16 blocks away also scores 16. At this
        // radius a found spawner scores between 1 and 16.
        int distance = 16;
        int spawnerDist = 16;
        boolean found = false;
        for (int dx = -CHECK_RADIUS; dx <= CHECK_RADIUS; dx++) {
            for (int dz = -CHECK_RADIUS; dz <= CHECK_RADIUS; dz++) {
                ChunkPos checkChunkPos = new ChunkPos(chunkPos.field_77276_a + dx, chunkPos.field_77275_b + dz);
                TileEntity spawner = chunkContainsSpawner(world, checkChunkPos);
                if (spawner != null) {
                    // The casts truncate the player's coordinates, and y is ignored, so the
                    // distance is horizontal only.
                    int xCom = Math.abs((int) player.field_70165_t - spawner.func_174877_v().func_177958_n());
                    int zCom = Math.abs((int) player.field_70161_v - spawner.func_174877_v().func_177952_p());
                    // Example: offsets 30 and 40 give 50 blocks; 50/16 = 3, so the score is 13.
                    // The nearest spawner has the highest score, so Math.max keeps it.
                    distance = (int) (Math.sqrt((xCom * xCom) + (zCom * zCom)));
                    distance = 16 - (distance / 16);
                    // Math.max against the starting 16 would keep 16 every time, so the found flag
                    // lets the first spawner replace it.
                    spawnerDist = found ? Math.max(distance, spawnerDist) : distance;
                    found = true;
                }
            }
        }
        System.out.println("TORGO: "+ spawnerDist);
        return spawnerDist;
    }

    /**
     * Returns null when func_177410_o is false or when no tile entity in the map is a
     * TorgoSignTileEntity's neighbour type TileEntityMobSpawner; if a chunk holds several
     * spawners, only the first one the map yields is measured.
     */
    private TileEntity chunkContainsSpawner(World world, ChunkPos chunkPos) {


        Chunk chunk = world.func_72964_e(chunkPos.field_77276_a, chunkPos.field_77275_b);
        if (!chunk.func_177410_o()) {
            return null;
        }

        for (TileEntity tileEntity : chunk.func_177434_r().values()) {
            if (tileEntity instanceof TileEntityMobSpawner) {
                return tileEntity;
            }
        }

        return null;
    }

    private void updateCompassDistance(ItemStack compass, int distance) {
        // The compass stores the distance as its item damage
        compass.func_77964_b(distance);

    }


}
