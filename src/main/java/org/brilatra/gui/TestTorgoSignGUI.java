/*
 * Shows two centred lines of text on a darkened background and prints a TORGO line to standard
 * output when constructed and when func_73866_w_ runs, so the screen's creation and setup show up
 * in the log. It has no fields or buttons, so inherited key handling is the only way to close it.
 */
package org.brilatra.gui;

import net.minecraft.client.gui.GuiScreen;

public class TestTorgoSignGUI extends GuiScreen {

    public TestTorgoSignGUI() {
        System.out.println("TORGO: TestTorgoSignGUI constructor called");
    }

    @Override
    public void func_73866_w_() {
        System.out.println("TORGO: TestTorgoSignGUI initGui() called");
        super.func_73866_w_();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Darkened default background
        this.func_146276_q_();

        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2;

        // The two lines sit 20 pixels apart, the first 20 above the screen centre.
        this.func_73732_a(this.field_146289_q, "TEST TORGO SIGN GUI", centerX, centerY - 20, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Press ESC to close", centerX, centerY, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
