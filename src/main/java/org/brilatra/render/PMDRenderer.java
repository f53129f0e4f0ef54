/*
 * Draws the block stored in a PMDTileEntity as its full baked model at the tile's render position,
 * shifted one unit along z. The item and metadata of the stored ItemStack select the block state,
 * and the colour the game gives that state at this tile's world position tints the model.
 */
package org.brilatra.render;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

import org.brilatra.tiles.PMDTileEntity;

public class PMDRenderer extends TileEntitySpecialRenderer<PMDTileEntity> {
    @Override
    public void func_192841_a(PMDTileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ItemStack stack = te.getStoredBlock();
        // An empty stack draws nothing and changes no GL state.
        if (!stack.func_190926_b()) {
            Block block = Block.func_149634_a(stack.func_77973_b());
            int meta = stack.func_77960_j();
            IBlockState state = block.func_176203_a(meta);
    
            // Bind the texture atlas
            Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
    
            // Push GL state
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(x, y, z + 1);
            
            // Render the block
            BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
            IBakedModel ibakedmodel = blockrendererdispatcher.func_184389_a(state);
    
            // This will apply biome-specific color, like grass in the jungle or swamp
            int color = Minecraft.func_71410_x().func_184125_al().func_186724_a(state, te.func_145831_w(), te.func_174877_v(), 0);
            // Only the low 24 bits are used. Example: 0x7FB238 gives r = 127/255 ≈ 0.50, g =
            // 178/255 ≈ 0.70 and b = 56/255 ≈ 0.22.
            float r = (color >> 16 & 0xFF) / 255.0F;
            float g = (color >> 8 & 0xFF) / 255.0F;
            float b = (color & 0xFF) / 255.0F;
            GlStateManager.func_179124_c(r, g, b);

            blockrendererdispatcher.func_175019_b().func_178266_a(ibakedmodel, state, 1.0F, true);
    
            // Pop GL state
            GlStateManager.func_179121_F();
            // Resets the colour to white after the pop, so later rendering is not left tinted.
            GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
        }
    }
}
