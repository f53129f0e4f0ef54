// Stand-in for Minecraft's TextFormatting: the colour codes the mod uses.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GREEN('2'),
    GOLD('6'),
    GRAY('7'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    LIGHT_PURPLE('d'),
    RESET('r');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
