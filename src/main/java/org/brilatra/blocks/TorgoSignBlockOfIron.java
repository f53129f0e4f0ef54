/*
 * Iron-block sign variant, named torgo_sign_block_of_iron, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignBlockOfIron extends TorgoSignBlock {
    public TorgoSignBlockOfIron() {
        super("block_of_iron");
    }
}
