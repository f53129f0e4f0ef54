/*
 * An item whose constructor sets both names to spawner_compass, a creative tab, the values 1 and
 * 16, and no repair.
 */
package org.brilatra.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class SpawnerCompass extends Item {

    public SpawnerCompass() {
        this.func_77625_d(1);
        this.setRegistryName("spawner_compass");
        this.func_77655_b("spawner_compass");
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77656_e(16);
        this.setNoRepair();
    }
}
