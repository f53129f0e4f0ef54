/*
 * Stores up to four item kinds per bin block, each as a one-item template plus a separate int
 * count, and exposes every bin in an unbroken vertical column as one item handler. Slot queries
 * first rebuild the nodes list by walking up and down from this block, then map a handler slot to
 * a node and an internal slot. Insertion is split into a validity check and a capacity-limited
 * transfer, while extraction and locking adjust counts and templates. Each change on a node ends
 * with dataChanged on that node, and NBT saving, loading and the update packet all share one
 * per-slot key layout.
 */
package org.brilatra.blocks;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import org.brilatra.utils.Tiers;
import org.brilatra.utils.Tools;

public class BigBinTileEntity extends TileEntity implements IItemHandler {

    /**
     * Per-node slot count; the arrays are sized from it when an instance is created, and the NBT
     * keys and the slot-to-node mapping depend on it.
     */
    public static int internalStorageSlotCount = 4;

    public Tiers tier = Tiers.LEVEL1;
    /**
     * itemsStored holds each slot's item template, itemsCount its real amount and itemsLocked
     * whether the template is kept once the count reaches zero; the three arrays share one index.
     */
    public ItemStack[] itemsStored = new ItemStack[internalStorageSlotCount];
    public int [] itemsCount = new int[internalStorageSlotCount];
    public boolean[] itemsLocked = new boolean[internalStorageSlotCount];

    /**
     * State for isLastTouchedRecent: wall-clock time and a copy of the stack from its previous
     * call.
     */
    public long lastTouched = System.currentTimeMillis();
    public ItemStack lastItem = ItemStack.field_190927_a;

    /**
     * Compared with world time in updateCluster; while the two are equal the scan is skipped and
     * the existing nodes list is reused.
     */
    private long prevWorldTime = 0;

    public BigBinTileEntity() {
        for(int i = 0; i < internalStorageSlotCount; i++) {
            itemsStored[i] = ItemStack.field_190927_a;
            itemsLocked[i] = false;
            itemsCount[i] = 0;
        }
    }

    /**
     * Each call overwrites lastTouched and lastItem, so the result always compares against the
     * call just before it. It is true only when that call was at most 250 ms ago and itemsMatch
     * holds: calls at 0 ms and 100 ms with matching stacks give true, and a third call at 500 ms
     * gives false.
     */
    public boolean isLastTouchedRecent(ItemStack insertedItemStack) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastTouched;
        boolean itemsMatch = lastItem.func_77969_a(insertedItemStack);

        lastItem = insertedItemStack.func_77946_l();
        lastTouched = currentTime;

        return timeDiff <= 250 && itemsMatch;
    }

    /**
     * Toggles the lock. Unlocking a slot whose count is zero drops its template so any item can
     * enter again; locking keeps the template even at count zero, which then limits what
     * isItemValidForSlot accepts.
     */
    public void lockSlot(int slot) {
        if (itemsLocked[slot]) {
            itemsLocked[slot] = false;
            if (itemsCount[slot] == 0) {
                itemsStored[slot] = ItemStack.field_190927_a;
            }

        } else {
            itemsLocked[slot] = true;
        }
        dataChanged();
    }

    /**
     * Does nothing until the entity has a world. Each mutating method in this class ends by
     * calling this on the node it changed, not necessarily on this entity.
     */
    public void dataChanged() {
        if (this.field_145850_b != null) {
            IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
            this.func_70296_d();
        }
    }

    /**
     * Bins of the current column: index 0 is always this entity, then the bins above from nearest
     * upward, then those below from nearest downward.
     */
    private ArrayList<BigBinTileEntity> nodes = new ArrayList<>();

    /**
     * Returns early, keeping the old list, when there is no world, when field_72995_K is set, or
     * when world time equals prevWorldTime. Otherwise it scans straight up and then straight down,
     * stopping at the first block that is not bigBinBlock, and each loop is also bounded by
     * func_72940_L. Example: three stacked bins with this one in the middle give [this, above,
     * below].
     */
    private void updateCluster() {
        if (this.field_145850_b == null)
            return;

        long curWorldTime = this.field_145850_b.func_72820_D();
        if (this.field_145850_b.field_72995_K || curWorldTime == this.prevWorldTime) {
            return;
        }

        // Cleared before refilling so bins no longer in the column drop out of the list.
        nodes.clear();

        BlockPos tmpPos = this.func_174877_v();
        nodes.add(this);

        for(int i = 1; i < this.field_145850_b.func_72940_L() ; i++) {
            tmpPos = tmpPos.func_177984_a();
            if (!this.field_145850_b.func_180495_p(tmpPos).func_177230_c().equals(BrilaTraBlocks.bigBinBlock))
                break;

            // The cast relies on each bigBinBlock position holding a BigBinTileEntity.
            nodes.add((BigBinTileEntity)this.field_145850_b.func_175625_s(tmpPos));
        }

        tmpPos = this.func_174877_v();
        for(int i = 1; i < this.field_145850_b.func_72940_L() ; i++) {
            tmpPos = tmpPos.func_177977_b();
            if (!this.field_145850_b.func_180495_p(tmpPos).func_177230_c().equals(BrilaTraBlocks.bigBinBlock))
                break;

            nodes.add((BigBinTileEntity)this.field_145850_b.func_175625_s(tmpPos));
        }
    }

    /**
     * Refreshes nodes first, so every slot check also updates the mapping; valid slots run from 0
     * to nodes.size() * 4 - 1, e.g. 0 to 11 for a column of three.
     */
    public boolean isValidSlot(int slot) {
        updateCluster();
        return slot >= 0 && slot < nodes.size() * internalStorageSlotCount;
    }

    /**
     * The update packet and the update tag both carry the full output of func_189515_b, and the
     * receiving side reads them with func_145839_a, so the client copy gets the same slots,
     * counts, locks and tier.
     */
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_189515_b(tag);
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    /**
     * Reads the per-slot keys that func_189515_b writes, so the two key layouts must stay in step.
     * Tier is restored by enum constant name, and a saved name that matches no Tiers constant
     * makes valueOf throw.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        for (int i = 0; i < internalStorageSlotCount; i++ ) {
            this.itemsStored[i] = new ItemStack(compound.func_74775_l("itemsStored" + i));
            this.itemsLocked[i] = compound.func_74767_n("itemsLocked" + i);
            this.itemsCount[i] = compound.func_74762_e("itemsCount" + i);
        }
        this.tier = Tiers.valueOf(compound.func_74779_i("Tier"));
    }

    /**
     * Writes only this node's four slots, never the rest of the cluster, as itemsStored0..3,
     * itemsLocked0..3 and itemsCount0..3 plus Tier.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        for (int i = 0; i < internalStorageSlotCount; i++ ) {
            compound.func_74782_a("itemsStored" + i, this.itemsStored[i].func_77955_b(new NBTTagCompound()));
            compound.func_74757_a("itemsLocked" + i, this.itemsLocked[i]);
            compound.func_74768_a("itemsCount" + i, this.itemsCount[i]);
        }

        compound.func_74778_a("Tier", this.tier.name());

        return compound;
    }

    /**
     * Counts four slots per bin in the freshly scanned column, so the handler grows or shrinks as
     * bins are stacked or broken.
     */
    @Override
    public int getSlots() {
        updateCluster();
        return nodes.size() * internalStorageSlotCount;
    }

    /**
     * Maps a slot to its node and internal slot, e.g. slot 9 gives node 2, slot 1. It returns a
     * copy of the template resized to the stored count, so the caller never holds the stored
     * object.
     */
    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        if (!isValidSlot(slot))
            return ItemStack.field_190927_a;

        int nodeEntry = slot / internalStorageSlotCount;
        int slotInNode = slot % internalStorageSlotCount;

        if (nodeEntry < 0 || nodeEntry >= nodes.size()) {
            return ItemStack.field_190927_a;
        }

        ItemStack returnStack = nodes.get(nodeEntry).itemsStored[slotInNode].func_77946_l();
        returnStack.func_190920_e(nodes.get(nodeEntry).itemsCount[slotInNode]);

        return returnStack;
    }

    /**
     * Rejected stacks come back unchanged; accepted ones go to processItemInsertion, which returns
     * what did not fit.
     */
    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        if (!isItemValidForSlot(slot, stack)) {
            return stack;
        }
        return processItemInsertion(slot, stack, simulate);
    }

    /**
     * Decides in order. A stack that stacks with the slot's template is accepted even when the
     * slot is locked, and a BigBinItemBlock item is refused. An empty template accepts a new item
     * only if the slot is unlocked and no other slot of the same bin already stacks with it. A
     * slot holding a different item refuses.
     */
    private boolean isItemValidForSlot(int slot, ItemStack stack) {
        updateCluster(); // Make sure the cluster is updated

        if (!this.isValidSlot(slot)) {
            return false;
        }

        int nodeEntry = slot / internalStorageSlotCount;
        slot %= internalStorageSlotCount;

        if (ItemHandlerHelper.canItemStacksStack(nodes.get(nodeEntry).itemsStored[slot], stack)) {
            return true;
        }

        if (stack.func_77973_b() instanceof BigBinItemBlock) {
            return false; // Don't allow insertion of a BigBinItemBlock itself
        }

        if (nodes.get(nodeEntry).itemsStored[slot].func_190926_b()) {
            if (nodes.get(nodeEntry).itemsLocked[slot]) {
                return false;  // Locked and empty
            }

            for (int i = 0; i < internalStorageSlotCount; i++) {
                if (ItemHandlerHelper.canItemStacksStack(nodes.get(nodeEntry).itemsStored[i], stack)) {
                    return false; // Item exists in different slot in this bin.
                }
            }
            return true; // Empty and unlocked
        }

        return false;
    }

    /**
     * Moves at most the room left below the node tier's getMaxStorage. Example: with limit 1000,
     * count 990 and a stack of 64, add is 10 and the leftover is 54. A simulated call changes
     * nothing but returns the same leftover. A real call replaces a differing template with a
     * one-item copy, since the amount lives in itemsCount rather than in the template's size.
     */
    private ItemStack processItemInsertion(int slot, ItemStack stack, boolean simulate) {
        updateCluster();
        int nodeEntry = slot / internalStorageSlotCount;
        slot %= internalStorageSlotCount;
        int add = Math.min(stack.func_190916_E(), nodes.get(nodeEntry).tier.getMaxStorage() - nodes.get(nodeEntry).itemsCount[slot]);

        if (!simulate) {
            if (!Tools.areItemsEqual(nodes.get(nodeEntry).itemsStored[slot], stack)) {
                nodes.get(nodeEntry).itemsStored[slot] = stack.func_77946_l();
                nodes.get(nodeEntry).itemsStored[slot].func_190920_e(1);
            }
            nodes.get(nodeEntry).itemsCount[slot] += add;
            nodes.get(nodeEntry).dataChanged();
        }

        // The leftover is returned in a copy, so the caller's stack is left untouched.
        ItemStack simulatedStack = stack.func_77946_l();
        simulatedStack.func_190918_g(add);
        return simulatedStack;
    }

    /**
     * Removes up to amount from the stored count and returns a copy of the template sized to what
     * was taken; asking for 100 from a slot holding 30 returns 30 and leaves 0. At zero an
     * unlocked slot loses its template, while a locked one keeps it, so only that item can enter
     * again.
     */
    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (!this.isValidSlot(slot))
            return ItemStack.field_190927_a;

        int nodeEntry = slot / internalStorageSlotCount;
        slot %= internalStorageSlotCount;

        if (!nodes.get(nodeEntry).itemsStored[slot].func_190926_b()) {
            int removeCount = Math.min(amount, nodes.get(nodeEntry).itemsCount[slot]);
            ItemStack removed = nodes.get(nodeEntry).itemsStored[slot].func_77946_l();
            removed.func_190920_e(removeCount);

            if (!simulate) {
                nodes.get(nodeEntry).itemsCount[slot] -= removeCount;
                if (nodes.get(nodeEntry).itemsCount[slot] == 0 && !nodes.get(nodeEntry).itemsLocked[slot])
                    nodes.get(nodeEntry).itemsStored[slot] = ItemStack.field_190927_a;
                nodes.get(nodeEntry).dataChanged();
            }
            return removed;
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Uses the nodes list as last built by updateCluster to find the slot's node, then returns
     * that node's tier limit.
     */
    @Override
    public int getSlotLimit(int slot) {
        int nodeEntry = slot / internalStorageSlotCount;
        return nodes.get(nodeEntry).tier.getMaxStorage();
    }

    /**
     * Claims the item handler capability for every facing, including null, matching getCapability
     * below.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    /**
     * Builds one line per internal slot of this bin only, in the form "Row n: count name". Counts
     * use US grouping, so 12345 becomes 12,345; a locked slot gets a gold key mark before the
     * count and an unlocked one a space. An empty template shows no name, and an enchanted book
     * lists its enchantments joined by commas after "Book: ".
     */
    public List<String> getBlockTooltip() {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < internalStorageSlotCount; i++) {
            ItemStack stack = itemsStored[i];
            if (stack != null) {
                String displayName = stack.func_82833_r();
                String formattedCount = NumberFormat.getNumberInstance(Locale.US).format(itemsCount[i]);

                if(itemsLocked[i]) {
                    formattedCount = TextFormatting.GOLD + "⚷ " + TextFormatting.AQUA + formattedCount + TextFormatting.RESET;
                } else {
                    formattedCount = " " + TextFormatting.AQUA + formattedCount + TextFormatting.RESET;
                }

                if (stack.func_190926_b()) {
                    displayName = "";
                } else if (stack.func_77973_b() instanceof ItemEnchantedBook) {
                    StringBuilder enchantments = new StringBuilder();
                    Map<Enchantment, Integer> enchantmentsMap = EnchantmentHelper.func_82781_a(stack);
                    for (Map.Entry<Enchantment, Integer> enchantment : enchantmentsMap.entrySet()) {
                        if (enchantments.length() > 0) {
                            enchantments.append(", ");
                        }
                        enchantments.append(enchantment.getKey().func_77316_c(enchantment.getValue()));
                    }
                    displayName = "Book: " + enchantments;
                }

                list.add("Row " + (i + 1) + ": " +  formattedCount + " "  + displayName);
            }
        }
        return list;
    }

    public String getMachineName() {
        return "BigBin " + tier.getLabel();
    }

    /**
     * Hands out this entity cast to the handler, so any face of any bin in the column reaches the
     * whole column's slots.
     */
    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(this);
        }

        return super.getCapability(capability, facing);
    }

    public String getFormatCount(int count) {
        return formatCount(count);
    }

    /**
     * Shortens counts by range: below 100000 they stay as is (99999), below a million they show
     * whole thousands with K (250000 gives 250K), below 10 million one decimal of M (2500000 gives
     * 2.5M), below a billion whole M (25000000 gives 25M), and above that one decimal of B
     * (1500000000 gives 1.5B). Integer division truncates, so 999999 gives 999K.
     */
    public String formatCount(int count) {
        if (count < 100000) {
            return Integer.toString(count);
        } else if (count < 1000000) {
            return (count / 1000) + "K";
        } else if (count < 10000000) {
            return String.format("%.1fM", (double)count / 1000000);
        } else if (count < 1000000000) {
            return (count / 1000000) + "M";
        } else {
            return String.format("%.1fB", (double)count / 1000000000);
        }
    }
}
