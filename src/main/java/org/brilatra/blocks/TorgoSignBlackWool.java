/*
 * TorgoSignBlock subclass that passes the name "black_wool" to its constructor.
 */
package org.brilatra.blocks;

public class TorgoSignBlackWool extends TorgoSignBlock {

    public TorgoSignBlackWool() {
        super("black_wool");
    }

}
