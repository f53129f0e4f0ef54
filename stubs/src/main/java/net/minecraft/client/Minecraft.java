// Stand-in for Minecraft's client singleton: font, colours, renderers and the current screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * field_71439_g and field_71441_e are the local player and client world, and integratedServer the
 * in-process server, once a game has put them there.
 */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen currentScreen;
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public MinecraftServer integratedServer;
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** Runs the task at once: the stand-in has a single thread. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    /** Shows the screen at 427x240 after initialising it; null closes the current one. */
    public void func_147108_a(GuiScreen screen) {
        // The old screen's onGuiClosed is not called here, unlike in Minecraft.
        this.currentScreen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, 427, 240);
        }
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }
}
