/*
 * Spruce plank sign variant, named torgo_sign_spruce_planks, otherwise identical to
 * TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignSprucePlanks extends TorgoSignBlock {
    public TorgoSignSprucePlanks() {
        super("spruce_planks");
    }
}
