// Stand-in for Minecraft's BlockHorizontal: the shared horizontal "facing" property.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;

public abstract class BlockHorizontal extends Block {

    public static final PropertyDirection field_185512_D = new PropertyDirection("facing");

    protected BlockHorizontal(Material material) {
        super(material);
    }
}
