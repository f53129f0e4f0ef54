package org.brilatra.blocks;

public class TorgoSignWhiteWool extends TorgoSignBlock {
    public TorgoSignWhiteWool() {
        // White wool sign variant, named torgo_sign_white_wool, otherwise identical to
        // TorgoSignBlock.
        super("white_wool");
    }
}
