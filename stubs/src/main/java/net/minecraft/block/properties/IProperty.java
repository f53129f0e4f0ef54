// Stand-in for Minecraft's IProperty: a named block state property and its values.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {

    String getName();

    Collection<T> getAllowedValues();
}
