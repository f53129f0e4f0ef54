// Stand-in for Minecraft's GuiTextField: text up to a maximum length, typed into when focused.
package net.minecraft.client.gui;

/**
 * Printable characters append and backspace deletes the last one, only when focused; a click focuses
 * it when inside and unfocuses it otherwise.
 */
public class GuiTextField extends Gui {

    private final FontRenderer fontRenderer;
    public final int x, y, width, height;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;

    public GuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        this.maxStringLength = length;
        func_146180_a(text);
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146195_b(boolean focused) {
        this.isFocused = focused;
    }

    public boolean func_146206_l() {
        return isFocused;
    }

    public void func_146193_g(int color) {
    }

    public void func_146204_h(int color) {
    }

    public void func_146185_a(boolean enableBackgroundDrawing) {
    }

    /**
     * Only backspace at the end of the text and appending a printable character are handled here,
     * with no cursor or selection; Minecraft's field also moves a cursor and handles delete, arrow
     * and clipboard keys.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!isFocused) {
            return false;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            func_146180_a(text + typedChar);
            return true;
        }
        return false;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        isFocused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        return isFocused;
    }

    /**
     * Only the text is drawn, always in 0xE0E0E0 with the colours passed to the setters ignored,
     * and with no background box or cursor as Minecraft draws them.
     */
    public void func_146194_f() {
        fontRenderer.func_78276_b(text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
