/*
 * Cyan wool sign variant, named torgo_sign_cyan_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignCyanWool extends TorgoSignBlock {
    public TorgoSignCyanWool() {
        super("cyan_wool");
    }
}
