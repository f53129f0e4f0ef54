// Stand-in for Minecraft's BlockModelRenderer: models are not drawn.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockModelRenderer {

    public void func_178266_a(IBakedModel model, IBlockState state, float brightness, boolean applyColor) {
    }
}
