/*
 * Light blue wool sign variant, named torgo_sign_light_blue_wool, otherwise identical to
 * TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignLightBlueWool extends TorgoSignBlock {
    public TorgoSignLightBlueWool() {
        super("light_blue_wool");
    }
}
