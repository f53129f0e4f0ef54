/*
 * Item form of a mod block, wrapping the given block and passing 64 to func_77625_d.
 */
package org.brilatra.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class CustomItemBlock extends ItemBlock {

    public CustomItemBlock(Block block) {
        super(block);
        func_77625_d(64);
    }

}
