/*
 * Exercises the torgo sign block from start to end through the Game test harness: every sign
 * material, turning with a wrench, rotateBlock, editing on the sign screen, how the server handles
 * update packets, and NBT saving, client sync and drawing. Before each test, a server player at x
 * 0.5, z 3.5 with yaw 180 places the oak-planks sign at POS. Tests that need the client call
 * Game.client and then work on MC.field_71441_e, the client world. The player's own world is the
 * server copy, so each assertion states which copy of the sign it reads.
 */
package org.brilatra;

import static org.brilatra.Game.APPLE;
import static org.brilatra.Game.MC;
import static org.brilatra.Game.POS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.ByteBufUtils;

import org.brilatra.blocks.BrilaTraBlocks;
import org.brilatra.blocks.TorgoSignBlock;
import org.brilatra.blocks.TorgoSignTileEntity;
import org.brilatra.gui.ContainerTorgoSign;
import org.brilatra.gui.GuiTorgoSign;
import org.brilatra.network.NetworkHandler;
import org.brilatra.network.PacketUpdateTorgoSign;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class TorgoSignTest {

    /**
     * Most tests use the oak-planks variant; the other materials are checked only in
     * everyMaterialIsASignWithItsTileEntity.
     */
    private final TorgoSignBlock sign = BrilaTraBlocks.torgoSignOakPlanks;
    private EntityPlayerMP player;
    private World world;

    /**
     * Runs before each test, so every test starts with this sign already at POS;
     * aWrenchTurnsThePlacedSignToTheClickedSideOnTheServerOnly expects this placement to leave it
     * facing SOUTH.
     */
    @BeforeEach
    void placeSign() {
        player = Game.serverPlayer(0);
        player.setLocationAndAngles(0.5, 64, 3.5, 180, 0);
        world = player.field_70170_p;
        Game.place(world, POS, sign, player, new ItemStack(sign));
    }

    /**
     * Works on either world, server or client; the cast throws ClassCastException if some other
     * tile entity sits at POS, and passes null through if there is none.
     */
    private TorgoSignTileEntity sign(World world) {
        return (TorgoSignTileEntity) world.func_175625_s(POS);
    }

    private EnumFacing facing(World world) {
        return world.func_180495_p(POS).func_177229_b(TorgoSignBlock.FACING);
    }

    /**
     * A tab gets Keyboard.KEY_TAB as its key code and every other character gets 0, so for
     * anything but tab the screen has only the character to go on.
     */
    private static void type(GuiScreen screen, String text) throws Exception {
        for (char c : text.toCharArray()) {
            screen.handleKey(c, c == '\t' ? Keyboard.KEY_TAB : 0);
        }
    }

    @Test
    void everyMaterialIsASignWithItsTileEntity() {
        // The filter keeps every registered block that is a torgo sign, and the test expects
        // exactly 27 of them.
        List<TorgoSignBlock> signs = BrilaTraBlocks.blocks.stream().filter(b -> b instanceof TorgoSignBlock).map(b -> (TorgoSignBlock) b).collect(Collectors.toList());
        assertEquals(27, signs.size());
        for (TorgoSignBlock each : signs) {
            assertTrue(each.getRegistryName().func_110623_a().startsWith("torgo_sign_"));
            // Overwrites POS with each sign's default state in turn, so each of these blocks must
            // create its own TorgoSignTileEntity when it is set.
            world.func_180501_a(POS, each.func_176223_P(), 3);
            assertTrue(world.func_175625_s(POS) instanceof TorgoSignTileEntity);
        }
    }

    @Test
    void aWrenchTurnsThePlacedSignToTheClickedSideOnTheServerOnly() {
        assertEquals(EnumFacing.SOUTH, facing(world));
        // Each of these four items must act as a wrench. A click on the east face turns the sign
        // EAST, and a click on the top then leaves it NORTH; the next pass starts again from
        // NORTH.
        for (String wrench : new String[]{"tools:pipe_wrench", "tools:hammer", "minecraft:iron_pickaxe", "minecraft:diamond_pickaxe"}) {
            Game.hold(player, new ItemStack(new Item().setRegistryName(wrench)));
            assertTrue(Game.rightClick(player, POS, EnumFacing.EAST, 0.5F), wrench);
            assertEquals(EnumFacing.EAST, facing(world), wrench);
            Game.rightClick(player, POS, EnumFacing.UP, 0.5F);
            assertEquals(EnumFacing.NORTH, facing(world), wrench);
        }
        // A stone pickaxe is not accepted, so the click reports false.
        Game.hold(player, new ItemStack(new Item().setRegistryName("minecraft:stone_pickaxe")));
        assertFalse(Game.rightClick(player, POS, EnumFacing.EAST, 0.5F));

        // On the client copy, a wrench click still reports true, but the facing stays at the NORTH
        // of the default state set just before, so only the server turns the sign.
        EntityPlayer local = Game.client(player);
        MC.field_71441_e.func_180501_a(POS, sign.func_176223_P(), 3);
        Game.hold(local, new ItemStack(new Item().setRegistryName("tools:wrench")));
        assertTrue(Game.rightClick(local, POS, EnumFacing.EAST, 0.5F));
        assertEquals(EnumFacing.NORTH, facing(MC.field_71441_e));
    }

    @Test
    void rotateTurnsClockwiseAndKeepsTheText() {
        // Resets the block to its default state; the first quarter turn gives EAST, so that state
        // faces NORTH.
        world.func_180501_a(POS, sign.func_176223_P(), 3);
        sign(world).setTextLines(new String[]{"a", "b", "c", "d"});
        for (EnumFacing next : new EnumFacing[]{EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH}) {
            assertTrue(sign.rotateBlock(world, POS, EnumFacing.UP));
            assertEquals(next, facing(world));
        }
        // The text set before the four turns must come through them unchanged.
        assertArrayEquals(new String[]{"a", "b", "c", "d"}, sign(world).getTextLines());
    }

    @Test
    void editingOnTheSignScreenUpdatesTheServersSign() throws Exception {
        Game.client(player);
        MC.field_71441_e.func_180501_a(POS, sign.func_176223_P(), 3);
        sign(MC.field_71441_e).setTextLine(1, "old");
        // Sneaking is set before the click; with it, the click opens ContainerTorgoSign on the
        // server player and GuiTorgoSign as the client screen.
        player.setSneaking(true);

        assertTrue(Game.rightClick(player, POS, EnumFacing.SOUTH, 0.5F));
        assertTrue(player.field_71070_bA instanceof ContainerTorgoSign);
        GuiScreen screen = MC.currentScreen;
        assertTrue(screen instanceof GuiTorgoSign);
        // Game.drawn collects the strings drawn while the screen renders.
        assertTrue(Game.drawn(() -> screen.func_73863_a(0, 0, 0)).contains("old"));

        type(screen, "Hello\tabcdefghijklmnopq\t\t\t!");
        // The test takes the first button as Done; a point one pixel in from its top-left corner
        // lies inside its rectangle.
        GuiButton done = screen.field_146292_n.get(0);
        screen.handleClick(done.x + 1, done.y + 1, 0);

        assertNull(MC.currentScreen);
        // The server sign never held "old", so the Done click must have closed the screen and sent
        // the client's edited lines to the server.
        assertArrayEquals(new String[]{"Hello!", "oldabcdefghijkl", "", ""}, sign(world).getTextLines());
    }

    @Test
    void theServerAppliesSignPacketsWithinTheSignsLimits() {
        Game.client(player);
        // Worked example: five lines come in, but the server keeps four, and the 26-character
        // third line is cut to its first 15 characters, "a line longer t".
        NetworkHandler.INSTANCE.sendToServer(new PacketUpdateTorgoSign(POS, new String[]{"a", "b", "a line longer than fifteen", "d", "e"}));
        assertArrayEquals(new String[]{"a", "b", "a line longer t", "d"}, sign(world).getTextLines());

        // A packet for a position with no sign must not create a tile entity there.
        NetworkHandler.INSTANCE.sendToServer(new PacketUpdateTorgoSign(POS.func_177972_a(EnumFacing.EAST), new String[]{"x"}));
        assertNull(world.func_175625_s(POS.func_177972_a(EnumFacing.EAST)));

        // Moves the player from z 3.5 to z 20.5; from there the packet must be ignored and the
        // text stays as before.
        player.setLocationAndAngles(0.5, 64, 20.5, 180, 0);
        NetworkHandler.INSTANCE.sendToServer(new PacketUpdateTorgoSign(POS, new String[]{"far"}));
        assertEquals("a", sign(world).getTextLine(0), "a sign out of reach is left");

        // The payload holds the position as a long, then a count of 3 lines, but only one string,
        // so fromBytes must reject it with a DecoderException.
        ByteBuf buf = Unpooled.buffer();
        buf.writeLong(POS.func_177986_g());
        buf.writeInt(3);
        ByteBufUtils.writeUTF8String(buf, "x");
        assertThrows(DecoderException.class, () -> new PacketUpdateTorgoSign().fromBytes(buf));
    }

    @Test
    void textIsSavedSyncedAndDrawnOnTheSignsFace() {
        // Empty lines are kept as empty strings; the NBT form stores the line at index 2 under the
        // key textLine2.
        sign(world).setTextLines(new String[]{"one", "", "three", ""});
        assertEquals("three", sign(world).func_189515_b(new NBTTagCompound()).func_74779_i("textLine2"));

        Game.client(player);
        MC.field_71441_e.func_180501_a(POS, sign.func_176223_P(), 3);
        // Hands the server's update packet to the client tile entity with a null network manager;
        // the text must arrive and POS must be queued for re-rendering.
        sign(MC.field_71441_e).onDataPacket(null, sign(world).func_189518_D_());
        assertEquals("three", sign(MC.field_71441_e).getTextLine(2));
        assertTrue(MC.field_71441_e.renderUpdates.contains(POS));
        // A new tile entity built only from the update tag must also receive the text.
        TorgoSignTileEntity fromTag = new TorgoSignTileEntity();
        fromTag.handleUpdateTag(sign(world).func_189517_E_());
        assertEquals("one", fromTag.getTextLine(0));

        // The registered renderer must draw only the non-empty lines, in order.
        assertEquals(Arrays.asList("one", "three"), Game.drawn(() -> ClientRegistry.render(sign(world), 0, 0, 0)));
    }
}
