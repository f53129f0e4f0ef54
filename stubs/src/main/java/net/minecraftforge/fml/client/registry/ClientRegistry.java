// Stand-in for FML's ClientRegistry: keeps the renderer bound to each tile entity class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * render runs the bound renderer for a tile entity, as the game's renderer dispatcher would.
 */
public class ClientRegistry {

    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
        RENDERERS.put(tileEntityClass, specialRenderer);
    }

    /**
     * Exact class only; Minecraft also tries superclasses and skips unbound tiles.
     */
    @SuppressWarnings("unchecked")
    public static <T extends TileEntity> void render(T tileEntity, double x, double y, double z) {
        ((TileEntitySpecialRenderer<T>) RENDERERS.get(tileEntity.getClass())).func_192841_a(tileEntity, x, y, z, 0F, -1, 1F);
    }
}
