package org.brilatra.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.brilatra.blocks.QuestBlock;

public class QuestGUI extends GuiScreen {
    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("brilatra", "textures/gui/questblockbackground.png");
    private QuestBlock block;

    public QuestGUI(QuestBlock block) {
        this.block = block;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draw background image
        Minecraft.func_71410_x().func_110434_K().func_110577_a(BACKGROUND_TEXTURE);

        // Define the original dimensions of your image
        int originalWidth = 1450;
        // Only the 1450:1024 ratio affects the drawn size.
        int originalHeight = 1024;

        // Calculate the scaling factor while maintaining aspect ratio
        float scaleWidth = this.field_146294_l * 0.9f / originalWidth;
        float scaleHeight = this.field_146295_m * 0.9f / originalHeight;
        // The smaller ratio keeps the image within 90% of both sides. Example: a 480x270 screen
        // gives 432/1450 ≈ 0.298 and 243/1024 ≈ 0.237, so the image is 344x243 drawn at (68, 13).
        float scale = Math.min(scaleWidth, scaleHeight);

        // Calculate the new dimensions
        int imageWidth = (int) (originalWidth * scale);
        int imageHeight = (int) (originalHeight * scale);

        // Calculate the position to center the image
        int posX = (this.field_146294_l - imageWidth) / 2;
        int posY = (this.field_146295_m - imageHeight) / 2;

        // Draw the image with the calculated dimensions and position
        func_146110_a(posX, posY, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);

        // Called after the background so buttons and labels draw over it.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        FontRenderer fr = this.field_146289_q;

        // Draw a rectangular overlay in the middle of the screen
        int overlayWidth = (int) (this.field_146294_l * 0.7); // 70% of the screen width
        // Covers the middle 70%, inside the 90% image box.
        int overlayHeight = (int) (this.field_146295_m * 0.7); // 70% of the screen height
        int overlayX = (this.field_146294_l - overlayWidth) / 2;
        int overlayY = (this.field_146295_m - overlayHeight) / 2;
        int overlayColor = 0x88000000; // Semi-transparent black

        func_73734_a(overlayX, overlayY, overlayX + overlayWidth, overlayY + overlayHeight, overlayColor);

        // Calculate column width and checkbox dimensions
        int columnWidth = overlayWidth / 2;
        int checkboxWidth = 12;

        String[] items = {"delete this, i was in the middle of doing somthing but I don't remember what it  was"};
        // Indexed with the same i as items, so both arrays must stay the same length.
        Boolean[] displayFlag = {true};

        // Each column gets half the items, rounded up, and the second column ends at the last
        // item. With 4 items the columns take 0-1 and 2-3; with 1 item the first column takes it.
        int itemsPerColumn = (items.length + 1) / 2;
        for (int col = 0; col < 2; col++) {
            int columnX = overlayX + col * columnWidth + 10;
            int columnY = overlayY + 10;

            for (int i = col * itemsPerColumn; i < Math.min((col + 1) * itemsPerColumn, items.length); i++) {
                int textWidth = fr.func_78256_a(items[i]);

                // Wrap width is the column width minus 12 for the checkbox and 20 for margins.
                if (textWidth > columnWidth - checkboxWidth - 20) {
                    // Word wrapping
                    List<String> wrappedLines = fr.func_78271_c(items[i], columnWidth - checkboxWidth - 20);
                    for (int j = 0; j < wrappedLines.size(); j++) {
                        String line = wrappedLines.get(j);
                        // The checkbox goes only beside the first wrapped line.
                        if (j == 0) {
                            drawCheckbox(columnX, columnY + 1, displayFlag[i]);
                        }
                        fr.func_78276_b(line, columnX + checkboxWidth, columnY, 0xFFFFFF);
                        columnY += fr.field_78288_b;
                    }
                } else {
                    drawCheckbox(columnX, columnY + 1, displayFlag[i]);
                    fr.func_78276_b(items[i], columnX + checkboxWidth, columnY, 0xFFFFFF);
                    // Unwrapped items move down by font height + 2, wrapped lines by font height
                    // each, and every item then adds 5 more.
                    columnY += fr.field_78288_b + 2;
                }

                columnY += 5;
            }
        }
    }



    /**
     * 8x8 box: a 1-pixel black border around a 6x6 fill, green when checked and white otherwise.
     */
    private void drawCheckbox(int x, int y, boolean isChecked) {
        // Draw a black border around the checkbox
        func_73734_a(x, y, x + 8, y + 8, 0xFF000000);

        if (isChecked) {
            // Draw a green rectangle inside the checkbox if it's true
            func_73734_a(x + 1, y + 1, x + 7, y + 7, 0xFF00FF00);
        } else {
            // Draw a white rectangle inside the checkbox if it's false
            func_73734_a(x + 1, y + 1, x + 7, y + 7, 0xFFFFFFFF);
        }
    }


    @Override
    public boolean func_73868_f() {
        return false;
    }
}
