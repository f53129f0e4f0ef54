/*
 * Draws a TorgoSignTileEntity's text lines on the block side named by its FACING block state. The
 * render entry reads the facing and the lines, then passes each non-empty line to renderTextLine.
 * renderTextLine wraps its work in GL state changes that it undoes afterwards, uses
 * performTransformations to place the origin, and draws the text centred in white. Lines stack
 * downward from START_Y in steps of LINE_HEIGHT.
 */
package org.brilatra.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;

import org.brilatra.blocks.TorgoSignBlock;
import org.brilatra.blocks.TorgoSignTileEntity;

public class RenderTorgoSign extends TileEntitySpecialRenderer<TorgoSignTileEntity> {

    private final FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;


    private static final float SCALE = 0.011F;
    private static final double LINE_HEIGHT = 0.1;
    private static final double START_Y = 0.25;

    @Override
    public void func_192841_a(TorgoSignTileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        // Facing is read from the block state in the world, so nothing is drawn while there is no
        // world.
        if (te == null || te.func_145831_w() == null) return;

        EnumFacing facing = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(TorgoSignBlock.FACING);
        String[] lines = te.getTextLines();

        for (int i = 0; i < lines.length; i++) {
            // A skipped line still uses up its index, so a blank line leaves a gap instead of
            // pulling later lines up.
            if (lines[i] == null || lines[i].isEmpty()) continue;
            renderTextLine(x, y, z, facing, lines[i], i);
        }
    }

    private void renderTextLine(double x, double y, double z, EnumFacing facing, String text, int lineIndex) {
        GlStateManager.func_179094_E();

        // Pull the text slightly towards the viewer to avoid z-fighting with the block face
        GlStateManager.func_179136_a(-10.0F, -10.0F);
        GlStateManager.func_179088_q();

        // Index 0 sits 0.25 above the block centre, index 2 at 0.05 and index 4 at -0.15.
        double yOffset = START_Y - (lineIndex * LINE_HEIGHT);
        double xOffset = 0;

        performTransformations(x, y, z, facing, yOffset, xOffset);


        // Y is negated so that font coordinates, which grow downward, line up with world Y, which
        // grows upward.
        GlStateManager.func_179152_a(SCALE, -SCALE, SCALE);


        GlStateManager.func_179132_a(false);
        GlStateManager.func_179140_f();
        int textPixelWidth = fontRenderer.func_78256_a(text);
        fontRenderer.func_78276_b(
                text,
                -textPixelWidth / 2,
                0,
                0xFFFFFF
        );

        GlStateManager.func_179145_e();

        GlStateManager.func_179132_a(true);

        GlStateManager.func_179113_r();

        GlStateManager.func_179121_F();
    }

    private void performTransformations(double x, double y, double z, EnumFacing facing, double yOffset, double xOffset) {
        GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);

        // 0.501 places the text just outside the half-block face, and the rotations turn it to
        // face outward; any other facing keeps only the centring translation.
        switch (facing) {
            case NORTH:
                GlStateManager.func_179137_b(-xOffset, yOffset, -0.501);
                GlStateManager.func_179114_b(180, 0, 1, 0);
                break;
            case SOUTH:
                GlStateManager.func_179137_b(xOffset, yOffset, 0.501);
                break;
            case WEST:
                GlStateManager.func_179137_b(-0.501, yOffset, xOffset);
                GlStateManager.func_179114_b(-90, 0, 1, 0);
                break;
            case EAST:
                GlStateManager.func_179137_b(0.501, yOffset, -xOffset);
                GlStateManager.func_179114_b(90, 0, 1, 0);
                break;
        }
    }
}
