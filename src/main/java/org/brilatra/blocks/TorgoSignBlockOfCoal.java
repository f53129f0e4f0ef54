/*
 * Coal-block sign variant, named torgo_sign_block_of_coal, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignBlockOfCoal extends TorgoSignBlock {
    public TorgoSignBlockOfCoal() {
        super("block_of_coal");
    }
}
