/*
 * Gold-block sign variant, named torgo_sign_block_of_gold, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignBlockOfGold extends TorgoSignBlock {
    public TorgoSignBlockOfGold() {
        super("block_of_gold");
    }
}
