/*
 * Jungle plank sign variant, named torgo_sign_jungle_planks, otherwise identical to
 * TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignJunglePlanks extends TorgoSignBlock {
    public TorgoSignJunglePlanks() {
        super("jungle_planks");
    }
}
