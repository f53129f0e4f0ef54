/*
 * Light gray wool sign variant, named torgo_sign_light_gray_wool, otherwise identical to
 * TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignLightGrayWool extends TorgoSignBlock {
    public TorgoSignLightGrayWool() {
        super("light_gray_wool");
    }
}
