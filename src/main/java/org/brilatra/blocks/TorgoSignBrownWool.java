/*
 * Brown wool sign variant, named torgo_sign_brown_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignBrownWool extends TorgoSignBlock {
    public TorgoSignBrownWool() {
        super("brown_wool");
    }
}
