/*
 * Blue wool sign variant, named torgo_sign_blue_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignBlueWool extends TorgoSignBlock {
    public TorgoSignBlueWool() {
        super("blue_wool");
    }
}
