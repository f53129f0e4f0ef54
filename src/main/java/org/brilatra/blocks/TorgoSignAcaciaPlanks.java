/*
 * TorgoSignBlock subclass that passes the name "acacia_planks" to its constructor.
 */
package org.brilatra.blocks;

public class TorgoSignAcaciaPlanks extends TorgoSignBlock {

    public TorgoSignAcaciaPlanks() {
        super("acacia_planks");
    }

}
