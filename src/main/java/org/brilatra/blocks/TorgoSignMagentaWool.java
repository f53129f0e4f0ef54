/*
 * Magenta wool sign variant, named torgo_sign_magenta_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignMagentaWool extends TorgoSignBlock {
    public TorgoSignMagentaWool() {
        super("magenta_wool");
    }
}
