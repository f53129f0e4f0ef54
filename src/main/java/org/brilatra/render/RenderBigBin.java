/*
 * Draws a BigBinTileEntity's contents on the side its block faces, one row per storage slot. Each
 * row gets the stored item's icon, a gold lock symbol if the slot is locked, and the formatted
 * count, and the bin's four side faces then get translucent strips in the tier's colour.
 * func_192841_a checks the block and reads its facing. render then makes three passes over the
 * slots, each placed through performTransformations, and finishes with the strips. The float
 * fields are layout offsets in block units shared by every pass.
 */
package org.brilatra.render;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;
import org.brilatra.blocks.BigBinBlock;
import org.brilatra.blocks.BigBinTileEntity;

@SideOnly(Side.CLIENT)
public class RenderBigBin extends TileEntitySpecialRenderer<BigBinTileEntity> {
	private final RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();
	FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
	/**
	 * Converts font and item pixels to block units. A 16-pixel icon drawn at scale times
	 * blockScaler, which is 0.01125, spans 0.18 of a block.
	 */
	float scale = 0.015f;

	float blockScaler = 0.75f;
	float blockOffsetLeft = 0.17f;
	/**
	 * Height of the first row's icon, 0.9355 of the block.
	 */
	float blockOffsetTop = 0.935f+0.0005f;
	
	/**
	 * Right edge, 0.83, that count text is aligned to; the lock symbol uses 0.43 instead.
	 */
	float fontOffsetRight = 1f - blockOffsetLeft;
	float fontOffsetRightLock = 0.43f;
	float fontOffsetTop = 0.9f;

	/**
	 * Each slot row sits this much lower, so slot 2 is 0.374 below slot 0.
	 */
	float offsetRow = 0.187f;

	@Override
	public void func_192841_a(BigBinTileEntity tileEntity, double x, double y, double z, float partialTick, int destroyStage,
			float alpha) {
		
		if (tileEntity.func_145837_r()) { return; }
		
		World world = tileEntity.func_145831_w();
		BlockPos pos = tileEntity.func_174877_v();

		IBlockState state = world.func_180495_p(pos);

		// Bails out when the block at pos is not a BigBinBlock, since its facing property could
		// not be read; otherwise facing comes from the state, with NORTH as the default.
		if (!(state.func_177230_c() instanceof BigBinBlock)) { return; }

		Block block = state.func_177230_c();
		EnumFacing facing = EnumFacing.NORTH;
		if (block instanceof BigBinBlock) {
			BigBinBlock bigBinBlock = (BigBinBlock) block;
			PropertyDirection propertyFacing = bigBinBlock.getFacing();
			facing = state.func_177229_b(propertyFacing);
		}
		this.render(tileEntity, x, y, z, facing);
	}

	private ItemStack getItemType(BigBinTileEntity tileEntity, int i) {
		return tileEntity.itemsStored[i];
	}

	public void render(BigBinTileEntity tileEntity, double x, double y, double z, EnumFacing facing) {
		// Paired with the false call at the end of render.
		this.func_190053_a(true);
		ItemStack itemType = ItemStack.field_190927_a;

		// Item Icons
		for (int i = 0; i < BigBinTileEntity.internalStorageSlotCount; i++) {
			// Null entries and empty stacks are both skipped.
			itemType = getItemType(tileEntity, i);
			if (itemType != null && !itemType.func_190926_b()) {
				GlStateManager.func_179094_E();
				performTransformations(x, y, z, facing, i, blockOffsetTop, blockOffsetLeft);
				// The two 180-degree turns and the zero z scale lay the item flat against the
				// face, and the small z shift separates it from the block surface.
				GlStateManager.func_179114_b(180, 0, 0, 1);
				GlStateManager.func_179114_b(180, 0, 1, 0);
				GlStateManager.func_179109_b(0, 0, -.001f);
				GlStateManager.func_179152_a(scale * blockScaler, scale * blockScaler, 0);
				this.renderItem.func_180450_b(itemType, 0, 0);
				GlStateManager.func_179121_F();
			}
		}

		String lockedSymbol = TextFormatting.GOLD + "\u26b7";
		// Locking icon
		for (int i = 0; i < BigBinTileEntity.internalStorageSlotCount; i++) {
			if (tileEntity.itemsLocked[i]) {
				GlStateManager.func_179094_E();

				// The polygon offset set here is switched off again before the pop.
				GlStateManager.func_179136_a(-10.0f, -10.0f);
				GlStateManager.func_179088_q();

				// Right-aligns the symbol to 0.43 by subtracting its width times scale.
				performTransformations(x, y, z, facing, i, fontOffsetTop, (fontOffsetRightLock - (fontRenderer.func_78256_a(lockedSymbol)*scale)));
				
				
				// The negative y scale keeps the text upright, because font y grows downward.
				GlStateManager.func_179152_a(scale, -scale, scale);
				// Depth writes and lighting are off only while the text is drawn, and are restored
				// in reverse order afterwards.
				GlStateManager.func_179132_a(false);
				GlStateManager.func_179140_f();

				fontRenderer.func_78276_b(lockedSymbol, 0, 0, 1);

				GlStateManager.func_179145_e();
				GlStateManager.func_179132_a(true);
				GlStateManager.func_179113_r();
				GlStateManager.func_179121_F();
			}
		}

		// Item Counts
		int count = 0;
		for (int i = 0; i < BigBinTileEntity.internalStorageSlotCount; i++) {
			itemType = getItemType(tileEntity, i);
			if (itemType != null && !itemType.func_190926_b()) {
				// itemsCount, itemsStored and itemsLocked are read with the same index, so each
				// needs at least internalStorageSlotCount entries.
				count = tileEntity.itemsCount[i];

				GlStateManager.func_179094_E();
				GlStateManager.func_179136_a(-10.0f, -10.0f);
				GlStateManager.func_179088_q();
				
				// Darker font if locked.
				String color = TextFormatting.GRAY + ""; 
				if (tileEntity.itemsLocked[i]) {
					color = TextFormatting.DARK_GREEN + "";
				}

				String formattedCount = tileEntity.getFormatCount(count);

				// Example: text 18 pixels wide is 0.27 blocks, so the count starts at 0.83 - 0.27
				// = 0.56 and ends at 0.83.
				performTransformations(x, y, z, facing, i, fontOffsetTop, (fontOffsetRight - (fontRenderer.func_78256_a(formattedCount)*scale)));
				
				GlStateManager.func_179152_a(scale, -scale, scale);
				GlStateManager.func_179132_a(false);
				GlStateManager.func_179140_f();

				fontRenderer.func_78276_b(color + formattedCount, 0, 0, 1);

				GlStateManager.func_179145_e();
				GlStateManager.func_179132_a(true);
				GlStateManager.func_179113_r();
				GlStateManager.func_179121_F();
			}
		}


        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        
        // Funky rectangle shapes for a pseudo cube.
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        // The tier's colour and alpha are blended with standard source-alpha blending.
        GlStateManager.func_179131_c(tileEntity.tier.getR(), tileEntity.tier.getG(), tileEntity.tier.getB(), tileEntity.tier.getAlpha());
        for (EnumFacing facing2 : EnumFacing.values()) {
            // UP and DOWN are skipped, so each of the four horizontal faces gets two strips from
            // height 0.1 to 0.3: one from -0.001 to 0.07, the other from 0.93 to 1.001.
            if (facing2 != EnumFacing.UP && facing2 != EnumFacing.DOWN) {
                drawSingleRectangle(facing2, x, y, z, -0.001, 0.1, 0.07, 0.3); // Left
                drawSingleRectangle(facing2, x, y, z, 1 - 0.07, 0.1, 1.001, 0.3); // Right
            }
        }
        

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        GlStateManager.func_179145_e();

		this.func_190053_a(false);
	}

	/**
	 * Moves to the block origin at height yOffset, then places xOffset along the face and drops i
	 * rows. NORTH sits at z 0 and is turned 180 degrees, SOUTH sits at z 1 with no turn, WEST sits
	 * at x 0 and EAST at x 1. Any other facing only gets the height move. Example: NORTH with
	 * xOffset 0.17 and i 1 moves by 0.83, -0.187, 0.
	 */
	private void performTransformations(double x, double y, double z, EnumFacing facing, int i, double yOffset, double xOffset) {

		GlStateManager.func_179137_b(x, y + (yOffset), z);
		
		switch (facing) {
			case NORTH:
				GlStateManager.func_179137_b(1.0 - xOffset, -offsetRow*i, 0.0);

				GlStateManager.func_179114_b(180, 0, 1, 0);
				break;
			case SOUTH:
				GlStateManager.func_179137_b(xOffset, -offsetRow*i, 1.0);
				break;
			case WEST:
				GlStateManager.func_179137_b(0, -offsetRow*i, xOffset);
				GlStateManager.func_179114_b(-90, 0, 1, 0);
				break;
			case EAST:
				GlStateManager.func_179137_b(1.0, -offsetRow*i, 1 - xOffset);
				GlStateManager.func_179114_b(90, 0, 1, 0);
				break;
			default:
				break;
		}
	}

	/**
	 * Draws one quad 0.001 outside the given face, in its own batch. minX and maxX run along x for
	 * NORTH and SOUTH and along z for WEST and EAST, and minY and maxY set the height. UP and DOWN
	 * use minX and maxX for both x and z and ignore minY and maxY.
	 */
	private void drawSingleRectangle(EnumFacing facing, double x, double y, double z, double minX, double minY, double maxX, double maxY) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);

        double offset = 0.001;
		
        switch(facing) {
            case UP:
                bufferbuilder.func_181662_b(x + minX, y + 1.0 + offset, z + maxX).func_181675_d();
                bufferbuilder.func_181662_b(x + minX, y + 1.0 + offset, z + minX).func_181675_d();
                bufferbuilder.func_181662_b(x + maxX, y + 1.0 + offset, z + minX).func_181675_d();
                bufferbuilder.func_181662_b(x + maxX, y + 1.0 + offset, z + maxX).func_181675_d();
                break;
            case DOWN:
                bufferbuilder.func_181662_b(x + minX, y - offset, z + minX).func_181675_d();
                bufferbuilder.func_181662_b(x + maxX, y - offset, z + minX).func_181675_d();
                bufferbuilder.func_181662_b(x + maxX, y - offset, z + maxX).func_181675_d();
                bufferbuilder.func_181662_b(x + minX, y - offset, z + maxX).func_181675_d();
                break;
			case NORTH:
				bufferbuilder.func_181662_b(x + minX, y + minY, z - offset).func_181675_d();
				bufferbuilder.func_181662_b(x + minX, y + maxY, z - offset).func_181675_d();
				bufferbuilder.func_181662_b(x + maxX, y + maxY, z - offset).func_181675_d();
				bufferbuilder.func_181662_b(x + maxX, y + minY, z - offset).func_181675_d();
				break;
            case SOUTH:
				bufferbuilder.func_181662_b(x + minX, y + minY, z + 1 + offset).func_181675_d();
				bufferbuilder.func_181662_b(x + maxX, y + minY, z + 1 + offset).func_181675_d();
				bufferbuilder.func_181662_b(x + maxX, y + maxY, z + 1 + offset).func_181675_d();
                bufferbuilder.func_181662_b(x + minX, y + maxY, z + 1 + offset).func_181675_d();
                break;
            case WEST:
				bufferbuilder.func_181662_b(x - offset, y + minY, z + minX).func_181675_d();
                bufferbuilder.func_181662_b(x - offset, y + minY, z + maxX).func_181675_d();
                bufferbuilder.func_181662_b(x - offset, y + maxY, z + maxX).func_181675_d();
                bufferbuilder.func_181662_b(x - offset, y + maxY, z + minX).func_181675_d();
                break;
            case EAST:
                bufferbuilder.func_181662_b(x + 1 + offset, y + minY, z + minX).func_181675_d();
                bufferbuilder.func_181662_b(x + 1 + offset, y + maxY, z + minX).func_181675_d();
                bufferbuilder.func_181662_b(x + 1 + offset, y + maxY, z + maxX).func_181675_d();
                bufferbuilder.func_181662_b(x + 1 + offset, y + minY, z + maxX).func_181675_d();
                break;
        }

        // Submits this call's single quad before returning.
        tessellator.func_78381_a();
    }
}
