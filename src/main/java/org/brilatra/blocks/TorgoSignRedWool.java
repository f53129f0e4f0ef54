/*
 * Red wool sign variant, named torgo_sign_red_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignRedWool extends TorgoSignBlock {
    public TorgoSignRedWool() {
        super("red_wool");
    }
}
