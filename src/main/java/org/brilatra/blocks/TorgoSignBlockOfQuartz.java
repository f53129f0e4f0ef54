/*
 * Quartz-block sign variant, named torgo_sign_block_of_quartz, otherwise identical to
 * TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignBlockOfQuartz extends TorgoSignBlock {
    public TorgoSignBlockOfQuartz() {
        super("block_of_quartz");
    }
}
