/*
 * TorgoSignBlock subclass that passes the name "birch_planks" to its constructor.
 */
package org.brilatra.blocks;

public class TorgoSignBirchPlanks extends TorgoSignBlock {

    public TorgoSignBirchPlanks() {
        super("birch_planks");
    }
}
