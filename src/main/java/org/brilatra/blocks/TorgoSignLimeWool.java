/*
 * Lime wool sign variant, named torgo_sign_lime_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignLimeWool extends TorgoSignBlock {
    public TorgoSignLimeWool() {
        super("lime_wool");
    }
}
