// Stand-in for Minecraft's ModelResourceLocation: a model name and its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.getNamespace(), location.func_110623_a() + "#" + variant);
    }
}
