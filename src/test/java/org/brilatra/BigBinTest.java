/*
 * Drives the big bin block and tile entity through the Game helpers. It covers placement from
 * tagged items, clicks on rows chosen by hit height, insertion rules and row caps, drops, item
 * names, tooltips and tint, the shared item handler of stacked bins, save and sync round trips,
 * the renderer, crafting and JEI subtypes. Before each test, a new server player and world are
 * made, with a bin placed at POS from an untagged item.
 */
package org.brilatra;

import static org.brilatra.Game.APPLE;
import static org.brilatra.Game.POS;
import static org.brilatra.Game.STONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.brilatra.blocks.BigBinBlock;
import org.brilatra.blocks.BigBinTileEntity;
import org.brilatra.blocks.BrilaTraBlocks;
import org.brilatra.utils.Tiers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BigBinTest {

    /**
     * The book item is registered under the vanilla name. The tooltip test's tag uses enchantment
     * id 16, the id SHARPNESS is built with, and the expected tooltip names Sharpness.
     */
    private static final Item BOOK = Game.register(new ItemEnchantedBook(), "minecraft:enchanted_book");
    private static final Enchantment SHARPNESS = new Enchantment(16, "Sharpness");

    private final BigBinBlock bin = BrilaTraBlocks.bigBinBlock;
    private final Item binItem = Item.func_150898_a(bin);
    private EntityPlayerMP player;
    private WorldServer world;
    private BigBinTileEntity te;

    /**
     * The player from Game.serverPlayer faces north (yaw 180), so the bin placed here faces south
     * toward them. The front is therefore the SOUTH side in the tests below.
     */
    @BeforeEach
    void placeBin() {
        player = Game.serverPlayer(0);
        world = player.func_71121_q();
        te = placeAt(POS, new ItemStack(bin));
    }

    /**
     * Places the block as using its item would, then returns the tile entity the world created at
     * pos.
     */
    private BigBinTileEntity placeAt(BlockPos pos, ItemStack stack) {
        Game.place(world, pos, bin, player, stack);
        return (BigBinTileEntity) world.func_175625_s(pos);
    }

    /**
     * A bin item whose tag carries only the tier name under "Tier". Tests add row entries to the
     * same tag.
     */
    private ItemStack binStack(String tier) {
        ItemStack stack = new ItemStack(bin);
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74778_a("Tier", tier);
        return stack;
    }

    private ItemStack held() {
        return player.func_184614_ca();
    }

    @Test
    void placedBinFacesThePlacerAndRestoresTheItemsContents() {
        // Row data in an item tag is keyed by row index as Items<n>, itemsLocked<n> and
        // itemsCount<n>; here every key is for row 2.
        ItemStack stack = binStack("LEVEL3");
        stack.func_77978_p().func_74782_a("Items2", new ItemStack(APPLE).func_77955_b(new NBTTagCompound()));
        stack.func_77978_p().func_74757_a("itemsLocked2", true);
        stack.func_77978_p().func_74768_a("itemsCount2", 500);

        BigBinTileEntity placed = placeAt(POS.func_177984_a(), stack);

        assertEquals(EnumFacing.SOUTH, world.func_180495_p(POS.func_177984_a()).func_177229_b(BigBinBlock.FACING));
        assertSame(APPLE, placed.itemsStored[2].func_77973_b());
        assertTrue(placed.itemsLocked[2]);
        assertEquals(500, placed.itemsCount[2]);
        assertEquals(Tiers.LEVEL3, placed.tier);

        ItemStack renamed = new ItemStack(bin);
        renamed.func_77982_d(new NBTTagCompound());
        // A tag present but lacking Tier still places as LEVEL1.
        assertEquals(Tiers.LEVEL1, placeAt(POS.func_177984_a().func_177984_a(), renamed).tier, "a tag without a Tier");
    }

    @Test
    void rightClickOnTheFrontPutsTheHeldStackInTheRowUnderTheClick() {
        Game.hold(player, new ItemStack(APPLE, 64));
        // A front click at hit height 0.5 lands in row 2. The whole stack of 64 goes in, and the
        // hand is left empty.
        assertTrue(Game.rightClick(player, POS, EnumFacing.SOUTH, 0.5F));
        assertEquals(64, te.itemsCount[2]);
        assertTrue(held().func_190926_b());

        Game.hold(player, new ItemStack(STONE, 64));
        // NORTH is the bin's back, so the click returns false and the held 64 stone stay in hand.
        assertFalse(Game.rightClick(player, POS, EnumFacing.NORTH, 0.5F));
        assertEquals(64, held().func_190916_E());
    }

    @Test
    void rowsFollowTheHitHeightWithRowZeroOnTopAndSneakingTogglesTheLock() {
        // Sneaking turns a click into a lock toggle, so two clicks at the same height lock and
        // then unlock one row. The heights 0.95, 0.6, 0.5 and 0.3 reach rows 0 to 3, top to
        // bottom.
        player.setSneaking(true);
        float[] heights = {0.95F, 0.6F, 0.5F, 0.3F};
        for (int row = 0; row < 4; row++) {
            Game.rightClick(player, POS, EnumFacing.SOUTH, heights[row]);
            assertTrue(te.itemsLocked[row], "row " + row);
            Game.rightClick(player, POS, EnumFacing.SOUTH, heights[row]);
            assertFalse(te.itemsLocked[row], "row " + row);
        }
    }

    @Test
    void aRowHoldsNoMoreThanItsTierAllows() {
        // Rows of this bin cap at 1000. From 990, only 10 of the 64 held apples fit, and 54 stay
        // in hand.
        te.insertItem(0, new ItemStack(APPLE, 990), false);
        Game.hold(player, new ItemStack(APPLE, 64));
        Game.rightClick(player, POS, EnumFacing.SOUTH, 0.95F);
        assertEquals(1000, te.itemsCount[0]);
        assertEquals(54, held().func_190916_E());
    }

    @Test
    void insertionRules() {
        assertTrue(te.insertItem(0, new ItemStack(APPLE, 10), false).func_190926_b());
        assertTrue(te.insertItem(0, new ItemStack(APPLE, 5), false).func_190926_b(), "same item merges");
        assertEquals(15, te.itemsCount[0]);
        // A row holding apples refuses stone and returns all 5.
        assertEquals(5, te.insertItem(0, new ItemStack(STONE, 5), false).func_190916_E(), "row holds another item");
        // One item kind lives in only one row, so apples already in row 0 are refused by row 1.
        assertEquals(5, te.insertItem(1, new ItemStack(APPLE, 5), false).func_190916_E(), "item held in another row");
        // A bin item is refused outright and comes back whole.
        assertEquals(1, te.insertItem(1, new ItemStack(bin), false).func_190916_E(), "bins are refused");
        te.lockSlot(2);
        // A locked row with nothing stored refuses every item.
        assertEquals(5, te.insertItem(2, new ItemStack(STONE, 5), false).func_190916_E(), "locked empty row");
        ItemStack stones = new ItemStack(STONE, 5);
        // Row 3 takes the stone. The caller's stack keeps its 5, so only the returned remainder
        // tells what was left.
        assertTrue(te.insertItem(3, stones, false).func_190926_b());
        assertEquals(5, stones.func_190916_E(), "the caller's stack is left as it was");
    }

    @Test
    void aSecondClickSoonAfterPutsInEveryMatchingStack() {
        Game.hold(player, new ItemStack(APPLE, 64));
        player.field_71071_by.field_70462_a.set(5, new ItemStack(APPLE, 20));
        player.field_71071_by.field_70462_a.set(6, new ItemStack(STONE, 30));
        // The first click puts only the held 64 apples in row 1 (hit height 0.6).
        Game.rightClick(player, POS, EnumFacing.SOUTH, 0.6F);
        Game.hold(player, new ItemStack(APPLE, 10));
        // A second click straight after also pulls every apple stack from the inventory: 64 held
        // before, plus 10 now, plus 20 from slot 5 gives 94. The stone in slot 6 is left alone.
        Game.rightClick(player, POS, EnumFacing.SOUTH, 0.6F);

        assertEquals(94, te.itemsCount[1]);
        assertTrue(player.field_71071_by.field_70462_a.get(5).func_190926_b());
        assertEquals(30, player.field_71071_by.field_70462_a.get(6).func_190916_E());
    }

    @Test
    void aLockedRowKeepsItsItemWhenEmptiedAndUnlockingClearsIt() {
        te.insertItem(0, new ItemStack(APPLE, 3), false);
        player.setSneaking(true);
        // The sneak click at 0.95 locks row 0 while it holds 3 apples.
        Game.rightClick(player, POS, EnumFacing.SOUTH, 0.95F);
        // Emptying the locked row keeps apple as its stored item, so stone is refused and an apple
        // is still taken.
        te.extractItem(0, 3, false);
        assertSame(APPLE, te.itemsStored[0].func_77973_b());
        assertEquals(1, te.insertItem(0, new ItemStack(STONE), false).func_190916_E());
        assertTrue(te.insertItem(0, new ItemStack(APPLE), false).func_190926_b());

        te.extractItem(0, 1, false);
        // After the last apple is taken out, this sneak click unlocks the empty row, and unlocking
        // clears its stored item.
        Game.rightClick(player, POS, EnumFacing.SOUTH, 0.95F);
        assertTrue(te.itemsStored[0].func_190926_b());
    }

    @Test
    void leftClickTakesAStackFromTheRowUnderTheCrosshair() {
        te.insertItem(0, new ItemStack(APPLE, 100), false);
        // Eyes sit 1.62 above the feet, so they are at y 64.9, level and facing north from z 3.5.
        // The look therefore meets the front near its top, in row 0.
        player.setLocationAndAngles(0.5, 64.9 - 1.62, 3.5, 180, 0);

        // A plain left click moves a full stack of 64 into inventory slot 0, leaving 100 - 64 =
        // 36.
        bin.func_180649_a(world, POS, player);
        assertEquals(36, te.itemsCount[0]);
        assertEquals(64, player.field_71071_by.field_70462_a.get(0).func_190916_E());

        player.setSneaking(true);
        // A sneaking left click takes one item, so 36 becomes 35.
        bin.func_180649_a(world, POS, player);
        assertEquals(35, te.itemsCount[0]);

        player.setSneaking(false);
        // With every main inventory slot full of stone, the other 35 apples drop as one item
        // entity at the player's z of 3.5.
        Collections.fill(player.field_71071_by.field_70462_a, new ItemStack(STONE, 64));
        bin.func_180649_a(world, POS, player);
        assertEquals(0, te.itemsCount[0]);
        EntityItem dropped = (EntityItem) world.loadedEntityList.get(0);
        assertEquals(35, dropped.getItem().func_190916_E());
        assertEquals(3.5, dropped.field_70161_v);
    }

    @Test
    void breakingDropsOneBinCarryingItsContents() {
        te.tier = Tiers.LEVEL2;
        te.insertItem(1, new ItemStack(APPLE, 7), false);
        te.lockSlot(1);

        // Setting air with flag 3 breaks the bin. Exactly one entity drops: a bin item whose tag
        // carries row 1's item, lock and count, plus the tier name.
        world.func_180501_a(POS, Blocks.AIR.func_176223_P(), 3);

        assertEquals(1, world.loadedEntityList.size());
        ItemStack drop = ((EntityItem) world.loadedEntityList.get(0)).getItem();
        assertSame(binItem, drop.func_77973_b());
        NBTTagCompound tag = drop.func_77978_p();
        assertSame(APPLE, new ItemStack(tag.func_74775_l("Items1")).func_77973_b());
        assertTrue(tag.func_74767_n("itemsLocked1"));
        assertEquals(7, tag.func_74762_e("itemsCount1"));
        assertEquals("LEVEL2", tag.func_74779_i("Tier"));
        // The block's ordinary drop lookup does not give the bin item, so the tagged bin is the
        // only thing breaking leaves.
        assertSame(Items.field_190931_a, bin.func_180660_a(bin.func_176223_P(), new Random(), 0));
    }

    @Test
    void binItemShowsItsTierRowsAndTint() {
        ItemStack book = new ItemStack(BOOK);
        NBTTagCompound enchantment = new NBTTagCompound();
        // Row 1 holds an enchanted book whose StoredEnchantments list has id 16 at level 2. Its
        // tooltip line ends with "Book: Sharpness 2".
        enchantment.func_74768_a("id", 16);
        enchantment.func_74768_a("lvl", 2);
        NBTTagList stored = new NBTTagList();
        stored.func_74742_a(enchantment);
        book.func_77982_d(new NBTTagCompound());
        book.func_77978_p().func_74782_a("StoredEnchantments", stored);
        ItemStack stack = binStack("LEVEL2");
        stack.func_77978_p().func_74782_a("Items0", new ItemStack(APPLE).func_77955_b(new NBTTagCompound()));
        stack.func_77978_p().func_74768_a("itemsCount0", 1234);
        stack.func_77978_p().func_74757_a("itemsLocked0", true);
        stack.func_77978_p().func_74782_a("Items1", book.func_77955_b(new NBTTagCompound()));

        // The display name ends with the tier's capacity, 10K for LEVEL2, and a red level tag.
        assertTrue(stack.func_82833_r().endsWith(" (10K Items) " + TextFormatting.RED + "(Lvl 2)" + TextFormatting.RESET));
        List<String> tooltip = new ArrayList<>();
        binItem.func_77624_a(stack, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // There is one tooltip line per row, numbered from 1. Empty rows count too, so a LEVEL2
        // bin gives four. The locked row 1 shows the gold mark before its count, which is written
        // with a separator: 1234 becomes "1,234".
        assertEquals(4, tooltip.size());
        assertTrue(tooltip.get(0).startsWith("Row 1: " + TextFormatting.GOLD + "\u26b7 " + TextFormatting.AQUA + "1,234"));
        assertTrue(tooltip.get(1).endsWith("Book: Sharpness 2"));
        assertTrue(tooltip.get(3).startsWith("Row 4: "));

        // Tint layer 1 takes the tier's color, while layer 0 stays white (0xFFFFFF).
        assertEquals(Tiers.LEVEL2.getColor(), Game.MC.getItemColors().getColorFromItemstack(stack, 1));
        assertEquals(0xFFFFFF, Game.MC.getItemColors().getColorFromItemstack(stack, 0));

        NonNullList<ItemStack> tab = NonNullList.create();
        // The creative tab lists one bin per tier, five in all, with LEVEL5 last.
        bin.func_149666_a(BrilaTra.TAB, tab);
        assertEquals(5, tab.size());
        assertEquals("LEVEL5", tab.get(4).func_77978_p().func_74779_i("Tier"));
    }

    @Test
    void stackedBinsAreOneItemHandler() {
        placeAt(POS.func_177984_a(), new ItemStack(bin));
        BigBinTileEntity top = placeAt(POS.func_177984_a().func_177984_a(), new ItemStack(bin));
        // The handler from the bottom bin spans all three stacked bins at four rows each, 12
        // slots. Slot 9 is the top bin's row 1 (9 = 2 × 4 + 1).
        IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

        assertEquals(12, handler.getSlots());
        // A simulated insert reports that all 5 fit but changes no count.
        assertTrue(handler.insertItem(9, new ItemStack(APPLE, 5), true).func_190926_b());
        assertEquals(0, top.itemsCount[1]);
        handler.insertItem(9, new ItemStack(APPLE, 5), false);
        assertEquals(5, top.itemsCount[1]);
        // A simulated extract returns 2 while the slot still shows 5. The real extract then leaves
        // 3.
        assertEquals(2, handler.extractItem(9, 2, true).func_190916_E());
        assertEquals(5, handler.getStackInSlot(9).func_190916_E());
        handler.extractItem(9, 2, false);
        assertEquals(3, top.itemsCount[1]);
    }

    @Test
    void rotatingSavingAndSyncingKeepTheContents() {
        te.tier = Tiers.LEVEL4;
        te.insertItem(2, new ItemStack(APPLE, 9), false);
        te.lockSlot(2);

        // Rotating around UP turns the bin from SOUTH to WEST, and the rotated tile entity still
        // holds row 2's contents.
        assertTrue(bin.rotateBlock(world, POS, EnumFacing.UP));
        assertEquals(EnumFacing.WEST, world.func_180495_p(POS).func_177229_b(BigBinBlock.FACING));
        BigBinTileEntity rotated = (BigBinTileEntity) world.func_175625_s(POS);

        // Row 2's item, count and lock, and the tier, must survive three paths: the save tag read
        // back, the update packet and the update tag.
        BigBinTileEntity loaded = new BigBinTileEntity();
        loaded.func_145839_a(rotated.func_189515_b(new NBTTagCompound()));
        BigBinTileEntity fromPacket = new BigBinTileEntity();
        fromPacket.onDataPacket(null, rotated.func_189518_D_());
        BigBinTileEntity fromTag = new BigBinTileEntity();
        fromTag.handleUpdateTag(rotated.func_189517_E_());
        for (BigBinTileEntity copy : new BigBinTileEntity[]{rotated, loaded, fromPacket, fromTag}) {
            assertSame(APPLE, copy.itemsStored[2].func_77973_b());
            assertEquals(9, copy.itemsCount[2]);
            assertTrue(copy.itemsLocked[2]);
            assertEquals(Tiers.LEVEL4, copy.tier);
        }
    }

    @Test
    void rendererDrawsShortCountsAndLocks() {
        te.itemsStored[0] = new ItemStack(APPLE);
        // Counts are drawn short: 250000 becomes gray "250K" and 2500000 becomes dark green
        // "2.5M". Only locked row 1 adds the gold mark, making three strings.
        te.itemsCount[0] = 250000;
        te.itemsStored[1] = new ItemStack(STONE);
        te.itemsCount[1] = 2500000;
        te.itemsLocked[1] = true;

        List<String> drawn = Game.drawn(() -> ClientRegistry.render(te, 0, 0, 0));

        assertEquals(3, drawn.size());
        assertTrue(drawn.contains(TextFormatting.GOLD + "\u26b7"));
        assertTrue(drawn.contains(TextFormatting.GRAY + "250K"));
        assertTrue(drawn.contains(TextFormatting.DARK_GREEN + "2.5M"));
    }

    @Test
    void craftedBinTakesTheFirstTaggedBinsContentsAndKeepsItsTier() {
        ItemStack input = binStack("LEVEL1");
        input.func_77978_p().func_74768_a("itemsCount0", 50);
        // The grid holds an apple, an untagged bin and a tagged bin. The tagged bin is the first
        // with a tag, so its row 0 count of 50 is copied onto the output.
        ItemStack[] grid = {new ItemStack(APPLE), new ItemStack(bin), input};
        ItemStack output = binStack("LEVEL2");

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, output, new IInventory() {
            public int func_70302_i_() {
                return grid.length;
            }

            public ItemStack func_70301_a(int index) {
                return grid[index];
            }
        }));

        assertEquals(50, output.func_77978_p().func_74762_e("itemsCount0"));
        // The output keeps its own LEVEL2 tier, and the input's tag is left as it was.
        assertEquals("LEVEL2", output.func_77978_p().func_74779_i("Tier"));
        assertEquals("LEVEL1", input.func_77978_p().func_74779_i("Tier"));
    }

    @Test
    void jeiTellsBinsApartByTier() {
        assertEquals("LEVEL3", Loader.JEI_SUBTYPES.getSubtypeInfo(binStack("LEVEL3")));
        assertEquals("LEVEL1", Loader.JEI_SUBTYPES.getSubtypeInfo(binStack("LEVEL1")));
        // A bin's subtype is its Tier string; a bin with no tag gives an empty string.
        assertEquals("", Loader.JEI_SUBTYPES.getSubtypeInfo(new ItemStack(bin)));
    }
}
