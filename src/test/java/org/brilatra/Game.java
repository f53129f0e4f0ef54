package org.brilatra;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Loads the mod once through the stand-in loader, then acts as the game does: players in worlds of
 * an in-process server, the local client, placing blocks and clicking them.
 */
public final class Game {

    /**
     * Static fields start in textual order, so APPLE and STONE are registered before the static
     * block runs the loader.
     */
    public static final Minecraft MC = Minecraft.func_71410_x();
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    public static final Item APPLE = register(new Item(), "minecraft:apple");
    public static final Item STONE = register(new Item(), "minecraft:stone");

    static {
        try {
            // The class starts once per JVM, so the mod loads once for all tests. A failure makes
            // every use of Game fail.
            Loader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The client's integrated server is the same server that hosts every test world.
        MC.integratedServer = SERVER;
    }

    public static Item register(Item item, String name) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(name));
        return item;
    }

    /** A player in a new server world, looking north. */
    public static EntityPlayerMP serverPlayer(int dimension) {
        // Every call builds a new world, so tests share no blocks. Steve is the name the player
        // list tests expect.
        EntityPlayerMP player = new EntityPlayerMP(new WorldServer(SERVER, dimension), UUID.randomUUID(), "Steve");
        // Yaw 180 looks north, so blocks that face the placer face south.
        player.rotationYaw = 180;
        return player;
    }

    /** Makes the player's client side the local player, in a new client world. */
    public static EntityPlayer client(EntityPlayer player) {
        // A client world in the player's dimension. Passing true marks it as the client side.
        MC.field_71441_e = new World(true, player.field_71093_bK);
        // Same UUID and name as the given player, so the client stands for that server player.
        MC.field_71439_g = new EntityPlayer(MC.field_71441_e, player.func_110124_au(), player.func_70005_c_());
        return MC.field_71439_g;
    }

    public static void hold(EntityPlayer player, ItemStack stack) {
        player.setHeldItem(EnumHand.MAIN_HAND, stack);
    }

    /** Places the block as using its item does. */
    public static IBlockState place(World world, BlockPos pos, Block block, EntityPlayer placer, ItemStack stack) {
        // The hit is at the top centre. The facing comes from the placer, as in real placement.
        IBlockState state = block.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, placer);
        world.func_180501_a(pos, state, 3);
        // Runs after the state is set, so the block can fill its tile entity from the stack's tag.
        block.func_180633_a(world, pos, state, placer, stack);
        return world.func_180495_p(pos);
    }

    public static boolean rightClick(EntityPlayer player, BlockPos pos, EnumFacing side, float hitY) {
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        // Only the hit height varies. The hit is always centred across the face.
        return state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumHand.MAIN_HAND, side, 0.5F, hitY, 0.5F);
    }

    /** What the font renderer was asked to draw while running the drawing. */
    public static List<String> drawn(Runnable drawing) {
        // Cleared first so only strings from this drawing are returned. The copy keeps later draws
        // out.
        MC.field_71466_p.drawn.clear();
        drawing.run();
        return new ArrayList<>(MC.field_71466_p.drawn);
    }
}
