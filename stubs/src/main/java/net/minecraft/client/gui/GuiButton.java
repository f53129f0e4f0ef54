// Stand-in for Minecraft's GuiButton: an id and the rectangle a click must fall in.
package net.minecraft.client.gui;

public class GuiButton extends Gui {

    public final int field_146127_k;
    public final int x, y, width, height;

    public GuiButton(int buttonId, int x, int y, int width, int height, String buttonText) {
        this.field_146127_k = buttonId;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean mousePressed(int mouseX, int mouseY) {
        // There is no enabled or visible check, unlike in Minecraft's button.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
