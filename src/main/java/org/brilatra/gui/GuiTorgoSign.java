/*
 * Client screen for editing a TorgoSignTileEntity's lines. The constructor finds the tile entity
 * at the position, and func_73866_w_ builds one text field per line, filled with that line's
 * current text. The Done button copies the fields into the tile entity, sends a
 * PacketUpdateTorgoSign to the server and closes the screen. Drawing has two layers, a flat grey
 * panel with its title and labels, then the text fields painted over it. Key presses go to the
 * text fields first, then to Tab focus cycling, then to the superclass.
 */
package org.brilatra.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.brilatra.blocks.TorgoSignTileEntity;
import org.brilatra.network.NetworkHandler;
import org.brilatra.network.PacketUpdateTorgoSign;

public class GuiTorgoSign extends GuiContainer {

    private final World world;
    private final BlockPos pos;
    /**
     * Null when the block at pos is not a TorgoSignTileEntity; the screen still opens with empty
     * fields, and Done only closes it.
     */
    private TorgoSignTileEntity tileEntity;
    /**
     * Created in func_73866_w_ with MAX_LINES entries, so methods that loop over it depend on that
     * call having run.
     */
    private GuiTextField[] textFields;
    private GuiButton doneButton;

    public GuiTorgoSign(World world, BlockPos pos) {
        super(new ContainerTorgoSign());
        this.world = world;
        this.pos = pos;

        // Container size
        this.field_146999_f = 256;
        this.field_147000_g = 168;

        // The tile entity is looked up once here, and func_73866_w_ and Done both use this stored
        // reference.
        if (world.func_175625_s(pos) instanceof TorgoSignTileEntity) {
            this.tileEntity = (TorgoSignTileEntity) world.func_175625_s(pos);
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.textFields = new GuiTextField[TorgoSignTileEntity.MAX_LINES];
        // 30 below the panel top. Example: with a screen height of 240, the value is (240 - 168) /
        // 2 + 30 = 66, so the fields sit at y 66, 91, 116 and so on, 25 apart.
        int startY = (this.field_146295_m - this.field_147000_g) / 2 + 30;

        for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
            this.textFields[i] = new GuiTextField(i, this.field_146289_q, (this.field_146294_l - this.field_146999_f) / 2 + 60, startY + i * 25, 150, 16);
            this.textFields[i].func_146203_f(TorgoSignTileEntity.MAX_CHARS_PER_LINE);

            // Text field appearance
            this.textFields[i].func_146193_g(0xFFFFFF);
            this.textFields[i].func_146204_h(0x808080);
            this.textFields[i].func_146185_a(true);

            // Without a tile entity the fields start empty.
            if (this.tileEntity != null) {
                this.textFields[i].func_146180_a(this.tileEntity.getTextLine(i));
            }
        }

        // Set focus on the first text field
        if (this.textFields.length > 0) {
            // The length check covers a MAX_LINES of 0.
            this.textFields[0].func_146195_b(true);
        }

        // Done button
        this.doneButton = new GuiButton(0, (this.field_146294_l - this.field_146999_f) / 2 + 88, startY + 110, 80, 20, "Done");
        // Id 0 is what func_146284_a matches to run the Done action.
        this.field_146292_n.add(this.doneButton);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.func_146276_q_();

        // Same centring as func_73866_w_, so each label at containerY + 35 + i * 25 sits 5 pixels
        // below the top of its field at containerY + 30 + i * 25.
        int containerX = (this.field_146294_l - this.field_146999_f) / 2;
        int containerY = (this.field_146295_m - this.field_147000_g) / 2;

        // Simple background color instead of texture
        this.func_73734_a(containerX, containerY, containerX + this.field_146999_f, containerY + this.field_147000_g, 0xFF8B8B8B);

        // Centered title
        String title = "Edit Torgo Sign";
        // Centres the title in the panel. Example: a title 84 pixels wide gets an offset of (256 -
        // 84) / 2 = 86.
        int titleX = containerX + (this.field_146999_f - this.field_146289_q.func_78256_a(title)) / 2;
        this.field_146289_q.func_78276_b(title, titleX, containerY + 8, 0x404040);

        // Draw labels for text fields
        for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
            String label = "Line " + (i + 1) + ":";
            this.field_146289_q.func_78276_b(label, containerX + 8, containerY + 35 + i * 25, 0x404040);
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // We don't need to draw anything here since we're handling the background
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Text fields are drawn on top of the container
        for (GuiTextField field : this.textFields) {
            if (field != null) {
                field.func_146194_f();
            }
        }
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
            // focuses the first field. With 4 fields, focus on field 3 wraps to (3 + 1) % 4 = 0.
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
                    // The lines are read in field order, so lines[i] is field i's text.
                    lines[i] = this.textFields[i].func_146179_b();
                }
                this.tileEntity.setTextLines(lines);

                // Send changes to server
                if (NetworkHandler.INSTANCE != null) {
                    // The packet carries the same array just written locally; if INSTANCE is null,
                    // only the client-side tile entity changes.
                    NetworkHandler.INSTANCE.sendToServer(new PacketUpdateTorgoSign(this.pos, lines));
                }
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
