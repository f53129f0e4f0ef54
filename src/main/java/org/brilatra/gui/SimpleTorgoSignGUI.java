/*
 * A plain screen for editing a TorgoSignTileEntity's lines, with no container. The constructor
 * looks up the tile entity, and func_73866_w_ builds one text field per line, filled with its
 * text. Done copies the fields back into that tile entity and closes the screen. No packet is sent
 * here, so only the tile entity in the screen's world changes. The layout is centred on the screen
 * itself rather than on a fixed-size panel.
 */
package org.brilatra.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.brilatra.blocks.TorgoSignTileEntity;

public class SimpleTorgoSignGUI extends GuiScreen {

    private final World world;
    private final BlockPos pos;
    /**
     * Null when the block at pos is not a TorgoSignTileEntity; the fields then start empty, and
     * Done only closes the screen.
     */
    private TorgoSignTileEntity tileEntity;
    private GuiTextField[] textFields;
    private GuiButton doneButton;

    public SimpleTorgoSignGUI(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;

        if (world.func_175625_s(pos) instanceof TorgoSignTileEntity) {
            this.tileEntity = (TorgoSignTileEntity) world.func_175625_s(pos);
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.textFields = new GuiTextField[TorgoSignTileEntity.MAX_LINES];
        // Example: a 320 by 240 screen gives startY = 80. The fields are 200 wide at x = 60 and
        // sit at y 80, 105, 130 and so on.
        int startY = this.field_146295_m / 2 - 40;

        for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
            this.textFields[i] = new GuiTextField(i, this.field_146289_q, this.field_146294_l / 2 - 100, startY + i * 25, 200, 20);
            this.textFields[i].func_146203_f(TorgoSignTileEntity.MAX_CHARS_PER_LINE);

            if (this.tileEntity != null) {
                this.textFields[i].func_146180_a(this.tileEntity.getTextLine(i));
            }
        }

        // Set focus on the first text field
        if (this.textFields.length > 0) {
            this.textFields[0].func_146195_b(true);
        }

        // Centred 100-pixel button placed 110 below startY; id 0 is what func_146284_a checks for.
        this.doneButton = new GuiButton(0, this.field_146294_l / 2 - 50, startY + 110, 100, 20, "Done");
        this.field_146292_n.add(this.doneButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Darkened default background
        this.func_146276_q_();

        // Title at 70 above screen centre; for a height of 240, that is y = 50.
        this.func_73732_a(this.field_146289_q, "Edit Torgo Sign", this.field_146294_l / 2, this.field_146295_m / 2 - 70, 0xFFFFFF);

        for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
            // Labels start at height / 2 - 45, which is 5 above each field's top, at the same x as
            // the fields.
            this.func_73731_b(this.field_146289_q, "Line " + (i + 1) + ":", this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 45 + i * 25, 0xFFFFFF);
            if (this.textFields[i] != null) {
                this.textFields[i].func_146194_f();
            }
        }

        // Called last, so whatever super draws lands over the labels and fields.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        boolean handled = false;

        // First, let text fields handle the key
        for (GuiTextField field : this.textFields) {
            if (field != null && field.func_146201_a(typedChar, keyCode)) {
                handled = true;
                break;
            }
        }

        // If text field didn't handle it, handle Tab key for navigation
        if (!handled && keyCode == Keyboard.KEY_TAB) {
            // If no field is focused, the value stays -1 and (-1 + 1) % length gives 0, so Tab
            // focuses the first field; the last field wraps back to 0.
            int currentFocused = -1;
            for (int i = 0; i < this.textFields.length; i++) {
                if (this.textFields[i].func_146206_l()) {
                    currentFocused = i;
                    this.textFields[i].func_146195_b(false);
                    break;
                }
            }
            int nextFocused = (currentFocused + 1) % this.textFields.length;
            this.textFields[nextFocused].func_146195_b(true);
            handled = true;
        }

        // Only call super if we didn't handle the key
        if (!handled) {
            // Keys that neither a field nor Tab consumed go to the superclass.
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        for (GuiTextField field : this.textFields) {
            if (field != null) {
                // The click goes to every field, and no field stops the loop.
                field.func_146192_a(mouseX, mouseY, mouseButton);
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) { // Done button
            if (this.tileEntity != null) {
                String[] lines = new String[TorgoSignTileEntity.MAX_LINES];
                for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
                    // Line i of the array comes from field i.
                    lines[i] = this.textFields[i].func_146179_b();
                }
                // Only the tile entity held by this screen is updated; the code here sends nothing
                // to the server.
                this.tileEntity.setTextLines(lines);
            }
            // The screen closes even when there was no tile entity to save.
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
