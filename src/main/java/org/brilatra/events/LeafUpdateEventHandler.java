package org.brilatra.events;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Schedules a randomly delayed update on leaf blocks next to a changed block in the overworld.
public class LeafUpdateEventHandler {
    Random random;
    int fuzziness;
    int maximumDecayTime = 11;
    int minimumDecayTime = 4;
    public LeafUpdateEventHandler() {
        random = new Random();
        // 11 - 4 = 7, the width of the random delay range.
        fuzziness = maximumDecayTime-minimumDecayTime;
    }

    @SubscribeEvent
    public void UpdateNeighbour(BlockEvent.NeighborNotifyEvent event) {
        World world = event.getWorld();
        if(world.field_73011_w.getDimension() != 0){  return;} // if statement terminates event if not in the overworld.
        // Only the sides listed in the event are checked; an empty set schedules nothing.
        Set<EnumFacing> sideSet = event.getNotifiedSides();
        for (EnumFacing side : sideSet) { // cycles through the notified sides of the block
            BlockPos sidePos = event.getPos().func_177972_a(side);
            IBlockState sideState = world.func_180495_p(sidePos);
            Block sideBlock = sideState.func_177230_c();

            if (sideBlock.isLeaves(sideState, world, sidePos)) {
                // The delay is 4 + nextInt(7), so 4 to 10. nextInt never returns its bound, so 11
                // is never used, and fuzziness must stay above zero or nextInt throws.
                world.func_175684_a(sidePos, sideBlock,minimumDecayTime+random.nextInt(fuzziness));
            }
        }
    }
}
