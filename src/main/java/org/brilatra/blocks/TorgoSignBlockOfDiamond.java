/*
 * Diamond-block sign variant, named torgo_sign_block_of_diamond, otherwise identical to
 * TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignBlockOfDiamond extends TorgoSignBlock {
    public TorgoSignBlockOfDiamond() {
        super("block_of_diamond");
    }
}
