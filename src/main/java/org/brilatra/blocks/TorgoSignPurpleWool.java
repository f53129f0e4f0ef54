/*
 * Purple wool sign variant, named torgo_sign_purple_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignPurpleWool extends TorgoSignBlock {
    public TorgoSignPurpleWool() {
        super("purple_wool");
    }
}
