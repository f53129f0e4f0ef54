/*
 * Green wool sign variant, named torgo_sign_green_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignGreenWool extends TorgoSignBlock {
    public TorgoSignGreenWool() {
        super("green_wool");
    }
}
