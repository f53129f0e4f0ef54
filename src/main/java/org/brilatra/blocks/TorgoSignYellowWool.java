/*
 * Yellow wool sign variant, named torgo_sign_yellow_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignYellowWool extends TorgoSignBlock {
    public TorgoSignYellowWool() {
        super("yellow_wool");
    }
}
