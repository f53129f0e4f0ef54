/*
 * Item form of the bin. The display name appends the tier label with each "(Lvl n)" marker
 * coloured. The tooltip loads the stack's saved slots into a throwaway BigBinTileEntity and reuses
 * that tile's tooltip lines. func_77636_d reads a separate integer key.
 */
package org.brilatra.blocks;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.brilatra.utils.Tiers;

public class BigBinItemBlock extends CustomItemBlock {

    public BigBinItemBlock(Block block) {
        super(block);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("Tier")) {
            // The stored name is upper-cased first, so level1 and LEVEL1 both find LEVEL1. A name
            // with no constant is printed and the plain name is returned.
            String tierName = stack.func_77978_p().func_74779_i("Tier").toUpperCase();
            try {
                Tiers tier = Tiers.valueOf(tierName);
                String displayString = tier.getLabel();

                // Each marker is wrapped in its colour and a reset; for example, a label
                // containing (Lvl 3) shows that marker in aqua and any text after it uncoloured.
                // Labels without a marker pass through unchanged.
                displayString = displayString.replace("(Lvl 1)", TextFormatting.GREEN + "(Lvl 1)" + TextFormatting.RESET);
                displayString = displayString.replace("(Lvl 2)", TextFormatting.RED + "(Lvl 2)" + TextFormatting.RESET);
                displayString = displayString.replace("(Lvl 3)", TextFormatting.AQUA + "(Lvl 3)" + TextFormatting.RESET);
                displayString = displayString.replace("(Lvl 4)", TextFormatting.LIGHT_PURPLE + "(Lvl 4)" + TextFormatting.RESET);
                displayString = displayString.replace("(Lvl 5)", TextFormatting.GOLD + "(Lvl 5)" + TextFormatting.RESET);

                return super.func_77653_i(stack) + " " + displayString;
            } catch (IllegalArgumentException e) {
                System.out.println("TORGO No tier enum constant matched for: " + tierName + e);
            }
        }
        return super.func_77653_i(stack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(@Nonnull ItemStack itemstack, World world, @Nonnull List<String> list, @Nonnull ITooltipFlag flag) {
        // String.matches compares the whole name key with tile.bigbin, so other names using this
        // item class add no lines.
        if (itemstack.func_77977_a().matches("tile.bigbin")) {
            BigBinTileEntity bigBinTileEntity = new BigBinTileEntity();
            NBTTagCompound tagCompound = itemstack.func_77978_p();
            if (tagCompound == null) {
                tagCompound = new NBTTagCompound();
            }
            // A missing Tier is read as LEVEL1, but a Tier with no matching constant throws from
            // the valueOf below, since it is not upper-cased or wrapped.
            if (!tagCompound.func_74764_b("Tier")) {
                tagCompound.func_74778_a("Tier", "LEVEL1");
            }
            bigBinTileEntity.tier = Tiers.valueOf(tagCompound.func_74779_i("Tier"));
            // This tile entity is never placed in a world; it only carries the stack's values into
            // getBlockTooltip.
            for (int i = 0; i < BigBinTileEntity.internalStorageSlotCount; i++) {
                bigBinTileEntity.itemsStored[i] = new ItemStack(tagCompound.func_74775_l("Items" + i));
                bigBinTileEntity.itemsLocked[i] = tagCompound.func_74767_n("itemsLocked" + i);
                bigBinTileEntity.itemsCount[i] = tagCompound.func_74762_e("itemsCount" + i);
            }
            list.addAll(bigBinTileEntity.getBlockTooltip());
        }
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // This reads the lowercase int key tier, not the Tier string the bin code writes, so
        // stacks from func_180663_b or the creative listing take the inherited result. A tier of 2
        // returns true; 0 returns false.
        if (tag != null && tag.func_74764_b("tier")) {
            int tier = tag.func_74762_e("tier");
            return tier > 0;
        }
        return super.func_77636_d(stack);
    }
}
