// Stand-in for Minecraft's FontRenderer: paints nothing, measures and wraps text, keeps what it drew.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Six pixels a character; every string it was asked to draw is kept in drawn.
 */
public class FontRenderer {

    public final int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public List<String> func_78271_c(String text, int wrapWidth) {
        List<String> lines = new ArrayList<>();
        String line = "";
        // Splits at spaces only, so a word wider than wrapWidth stays whole, unlike in Minecraft.
        for (String word : text.split(" ")) {
            String joined = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && func_78256_a(joined) > wrapWidth) {
                lines.add(line);
                joined = word;
            }
            line = joined;
        }
        lines.add(line);
        return lines;
    }
}
