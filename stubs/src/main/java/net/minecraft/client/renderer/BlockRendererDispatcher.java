// Stand-in for Minecraft's BlockRendererDispatcher: there are no models.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockRendererDispatcher {

    private final BlockModelRenderer modelRenderer = new BlockModelRenderer();

    public IBakedModel func_184389_a(IBlockState state) {
        return null;
    }

    public BlockModelRenderer func_175019_b() {
        return modelRenderer;
    }
}
