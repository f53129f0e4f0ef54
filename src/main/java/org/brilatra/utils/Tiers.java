/*
 * Five storage tiers, each fixing capacity figures, a display label and an RGBA tint that getColor
 * packs into one int. ClientProxy picks a tier by the upper-cased name in an item's Tier tag and
 * tints the item with this color.
 */
package org.brilatra.utils;

public enum Tiers {
    // Tier(int maxStorage, String label, int machineSlots, int fluidSlots, int energyStorage, int fluidCapacity, float red, float green, float blue, float alpha)
    LEVEL1(1_000, "(1K Items) (Lvl 1)", 2, 1, 10, 64, 0.0f, 1.0f, 0.0f, 1.0f), // Green
    LEVEL2(10_000, "(10K Items) (Lvl 2)", 3, 2, 100, 1_000, 1.0f, 0.0f, 0.0f, 1.0f), // Red
    LEVEL3(100_000, "(100K Items) (Lvl 3)", 4, 3, 1_000, 10_000, 0.3333f, 1f, 1f, 1f), // Cyan
    LEVEL4(1_000_000, "(1M Items) (Lvl 4)", 5, 4, 10_000, 10_000, 0.8f, 0.2f, 0.8f, 1.0f), // Purple
    /**
     * 1_000_000_000 still fits in an int, whose limit is about 2.1 billion.
     */
    LEVEL5(1_000_000_000, "(1B Items) (Lvl 5)", 8, 5, 1_000_000, 10_000, 1.0f, 0.55f, 0.0f, 1.0f); // Orange

    private final int maxStorage;
    private final int machineSlots;
    private final int fluidSlots;
    private final int energyStorage;
    private final int fluidCapacity;
    private final String label;
    private final float r, g, b, alpha;

    /**
     * Parameters come in a different order from the field declarations, with label second, and the
     * constants follow this parameter order.
     */
    Tiers(int maxStorage, String label, int machineSlots, int fluidSlots, int energyStorage, int fluidCapacity, float r, float g, float b, float alpha) {
        this.maxStorage = maxStorage;
        this.label = label;
        this.machineSlots = machineSlots;
        this.fluidSlots = fluidSlots;
        this.energyStorage = energyStorage;
        this.fluidCapacity = fluidCapacity;
        this.r = r;
        this.g = g;
        this.b = b;
        this.alpha = alpha;
    }

    public int getMaxStorage() {
        return maxStorage;
    }

    public int getFluidSlots() {
        return fluidSlots;
    }

    public int getFluidCapacity() {
        return fluidCapacity;
    }

    public int getEnergyStorage() {
        return energyStorage;
    }

    public int getMachineSlots() {
        // The stored value is a side length that gets squared: LEVEL1's 2 gives 4 and LEVEL5's 8
        // gives 64.
        return machineSlots * machineSlots;
    }

    public String getLabel() {
        return label;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * Each channel is scaled to 0-255, truncated and packed as ARGB. For LEVEL3, red is (int)
     * 84.99 = 84 and the other channels are 255, giving 0xFF54FFFF; full alpha makes the int
     * negative.
     */
    public int getColor() {
        int r = (int)(this.r * 255);
        int g = (int)(this.g * 255);
        int b = (int)(this.b * 255);
        int a = (int)(this.alpha * 255);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
