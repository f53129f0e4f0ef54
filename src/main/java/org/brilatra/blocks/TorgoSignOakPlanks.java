/*
 * Oak plank sign variant, named torgo_sign_oak_planks, otherwise identical to TorgoSignBlock.
 */
package org.brilatra.blocks;

public class TorgoSignOakPlanks extends TorgoSignBlock {
    public TorgoSignOakPlanks() {
        super("oak_planks");
    }
}
