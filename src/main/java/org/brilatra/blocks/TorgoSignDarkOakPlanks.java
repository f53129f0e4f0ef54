/*
 * Dark oak plank sign variant, named torgo_sign_dark_oak_planks, otherwise identical to
 * TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignDarkOakPlanks extends TorgoSignBlock {
    public TorgoSignDarkOakPlanks() {
        super("dark_oak_planks");
    }
}
