/*
 * Lets a player edit the text lines of the TorgoSignTileEntity at one block position. The
 * constructor finds and keeps that tile entity, and func_73866_w_ builds one text field per line
 * from it, plus Save and Cancel buttons. Keys and clicks go to the fields, and Tab cycles focus.
 * Save copies the fields into the local tile entity and sends them to the server as a
 * PacketUpdateTorgoSign before closing.
 */
package org.brilatra.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.brilatra.blocks.TorgoSignTileEntity;
import org.brilatra.network.NetworkHandler;
import org.brilatra.network.PacketUpdateTorgoSign;

public class TorgoSignGUI extends GuiScreen {
    private final World world;
    private final BlockPos pos;
    /**
     * Stays null when the block at pos holds no TorgoSignTileEntity; the fields then start empty
     * and Save closes without storing or sending anything.
     */
    private TorgoSignTileEntity tileEntity;

    public TorgoSignGUI(World worldIn, BlockPos pos) {
        System.out.println("TORGO: TorgoSignGUI constructor called for pos " + pos);
        this.world = worldIn;
        this.pos = pos;

        TileEntity te = worldIn.func_175625_s(pos);
        System.out.println("TORGO: TileEntity at pos: " + te);
        if (te instanceof TorgoSignTileEntity) {
            this.tileEntity = (TorgoSignTileEntity) te;
            System.out.println("TORGO: Found TorgoSignTileEntity");
        } else {
            System.out.println("TORGO: ERROR - TileEntity is not TorgoSignTileEntity: " +
                (te != null ? te.getClass() : "null"));
        }
    }

    /**
     * Created in func_73866_w_, so drawing and input handling rely on it having run first; index i
     * is sign line i.
     */
    private GuiTextField[] textFields;
    private GuiButton saveButton;
    private GuiButton cancelButton;

    @Override
    public void func_73866_w_() {
        System.out.println("TORGO: TorgoSignGUI initGui() called");
        super.func_73866_w_();

        // Example: a 320 by 240 screen gives centerX 160 and startY 70, so each 150-wide field
        // starts at x 85, rows are 25 apart, and the buttons sit at y 180.
        int centerX = this.field_146294_l / 2;
        int startY = this.field_146295_m / 2 - 50;

        textFields = new GuiTextField[TorgoSignTileEntity.MAX_LINES];

        for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
            textFields[i] = new GuiTextField(i, this.field_146289_q, centerX - 75, startY + i * 25, 150, 20);
            textFields[i].func_146203_f(TorgoSignTileEntity.MAX_CHARS_PER_LINE);
            if (tileEntity != null) {
                textFields[i].func_146180_a(tileEntity.getTextLine(i));
            }
        }

        // The first field starts focused, which needs MAX_LINES to be at least 1.
        textFields[0].func_146195_b(true);

        // Ids 100 and 101 are what func_146284_a matches on, so both places must change together.
        saveButton = new GuiButton(100, centerX - 50, startY + 110, 45, 20, "Save");
        cancelButton = new GuiButton(101, centerX + 5, startY + 110, 45, 20, "Cancel");

        this.field_146292_n.add(saveButton);
        this.field_146292_n.add(cancelButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();

        int centerX = this.field_146294_l / 2;
        // This is 20 above the fields' startY: with height 240 the title is at y 50, field 0 at y
        // 70 and its label at y 75.
        int startY = this.field_146295_m / 2 - 70;

        this.func_73732_a(this.field_146289_q, "Edit Torgo Sign", centerX, startY, 0xFFFFFF);

        for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
            this.func_73731_b(this.field_146289_q, "Line " + (i + 1) + ":",
                centerX - 120, startY + 25 + i * 25, 0xFFFFFF);

            textFields[i].func_146194_f();
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        boolean handled = false;

        // The first field that accepts the key ends the loop, so one key reaches at most one
        // field.
        for (GuiTextField field : textFields) {
            if (field.func_146201_a(typedChar, keyCode)) {
                handled = true;
                break;
            }
        }

        // Tab moves focus to the next field, wrapping around
        if (keyCode == Keyboard.KEY_TAB) {
            int currentFocused = -1;
            for (int i = 0; i < textFields.length; i++) {
                if (textFields[i].func_146206_l()) {
                    currentFocused = i;
                    textFields[i].func_146195_b(false);
                    break;
                }
            }

            // Wraps past the last field. If no field was focused, -1 + 1 gives field 0; with n
            // fields, index n-1 goes to 0.
            int nextFocused = (currentFocused + 1) % textFields.length;
            textFields[nextFocused].func_146195_b(true);
            handled = true;
        }

        // The superclass only sees keys that no field took and that were not Tab.
        if (!handled) {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        for (GuiTextField field : textFields) {
            field.func_146192_a(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Any other button id is ignored; Cancel closes by passing null and keeps no edits.
        if (button.field_146127_k == 100) {
            saveAndClose();
        } else if (button.field_146127_k == 101) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    private void saveAndClose() {
        if (tileEntity != null) {
            String[] lines = new String[TorgoSignTileEntity.MAX_LINES];
            for (int i = 0; i < TorgoSignTileEntity.MAX_LINES; i++) {
                lines[i] = textFields[i].func_146179_b();
            }
            // Stored locally as well as sent, so the client copy changes even when no packet goes
            // out.
            tileEntity.setTextLines(lines);
            // INSTANCE is null until NetworkHandler.init runs, and in that case the new text
            // exists only on this client.
            if (NetworkHandler.INSTANCE != null) {
                NetworkHandler.INSTANCE.sendToServer(new PacketUpdateTorgoSign(pos, lines));
            } else {
                System.out.println("TORGO: NetworkHandler not ready, cannot send packet");
            }
        }
        this.field_146297_k.func_147108_a(null);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
