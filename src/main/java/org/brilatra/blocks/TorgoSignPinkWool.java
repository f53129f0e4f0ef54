/*
 * Pink wool sign variant, named torgo_sign_pink_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignPinkWool extends TorgoSignBlock {
    public TorgoSignPinkWool() {
        super("pink_wool");
    }
}
