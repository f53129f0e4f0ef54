/*
 * Gray wool sign variant, named torgo_sign_gray_wool, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignGrayWool extends TorgoSignBlock {
    public TorgoSignGrayWool() {
        super("gray_wool");
    }
}
