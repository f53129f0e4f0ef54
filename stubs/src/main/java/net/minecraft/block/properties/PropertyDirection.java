// Stand-in for Minecraft's PropertyDirection, holding the four horizontal facings.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {

    private final String name;

    public PropertyDirection(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Fixed to four horizontal facings; Minecraft's returns the values given at creation.
     */
    @Override
    public Collection<EnumFacing> getAllowedValues() {
        return Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);
    }
}
