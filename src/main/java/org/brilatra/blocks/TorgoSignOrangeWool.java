/*
 * Orange wool sign variant, named torgo_sign_orange_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignOrangeWool extends TorgoSignBlock {
    public TorgoSignOrangeWool() {
        super("orange_wool");
    }
}
