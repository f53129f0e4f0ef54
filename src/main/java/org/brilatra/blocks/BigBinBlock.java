/*
 * A facing storage block backed by BigBinTileEntity; only the face FACING points at reacts, and
 * the click height on that face picks one of four rows, 0 at the top to 3 at the bottom.
 * func_180639_a receives the hit height and either inserts into the row or, when sneaking, locks
 * it. func_180649_a has no hit data, so it ray-traces from the player to find the row and extracts
 * from it. Breaking drops a bin item whose NBT holds each slot's stack, lock flag, count and the
 * tier, and placing that item copies them back into the new tile entity.
 */
package org.brilatra.blocks;

import java.util.Random;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.brilatra.utils.Tiers;

public class BigBinBlock extends CustomBlock {

    /**
     * Reuses the shared horizontal facing property, so FACING takes only the four horizontal
     * values, one per meta index.
     */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    public BigBinBlock() {
        super(Material.field_151573_f, "bigbin");
        this.itemBlock = new BigBinItemBlock(this);
        itemBlock.setRegistryName("bigbin");
        itemBlock.func_77655_b("bigbin");
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.func_149711_c(5);

        // The bin's tile entity id, brilatra:bigbin, is registered here, once for each BigBinBlock
        // constructed, rather than in BrilaTra.init.
        GameRegistry.registerTileEntity(BigBinTileEntity.class, new ResourceLocation("brilatra", "bigbin"));
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        // Only bins rotate through this override; any other tile entity, or none, returns false
        // without rotating. The data is written out first and read back into whatever tile sits at
        // pos afterwards, so a tile replaced during rotation keeps what it had saved.
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof BigBinTileEntity) {
            // Save TileEntity's NBT data
            NBTTagCompound nbt = new NBTTagCompound();
            tileEntity.func_189515_b(nbt);

            // Rotate the block
            boolean result = super.rotateBlock(world, pos, axis);

            // Notify clients if necessary and reapply the TileEntity's data
            IBlockState state = world.func_180495_p(pos);
            world.func_184138_a(pos, state, state, 3);  // Update block on client
            tileEntity = world.func_175625_s(pos);      // Get the new TileEntity
            tileEntity.func_145839_a(nbt);              // Reapply the data
            tileEntity.func_70296_d();                  // Mark the TileEntity as dirty

            return result;
        }

        return false;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new BigBinTileEntity();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // While field_72995_K is set, the handler still returns true and leaves the bin untouched;
        // all the work below runs only on the other side.
        TileEntity te = worldIn.func_175625_s(pos); // Cache the TileEntity reference
        if (!worldIn.field_72995_K) {
            EnumFacing blockFacing = state.func_177229_b(FACING);
            // A click on any face but the front returns false, so no other face takes items or
            // toggles locks.
            if (te instanceof BigBinTileEntity && facing == blockFacing) { // Ensure te is not null and facing matches blockFacing
                int clickedRow = calculateRowFromHitY(hitY);
                if (playerIn.func_70093_af()) {
                    ((BigBinTileEntity) te).lockSlot(clickedRow);
                    return true;
                } else {
                    ItemStack stack = playerIn.func_184586_b(hand);
                    // A copy is taken because the held stack shrinks to what insertItem leaves, and
                    // the copy keeps the item type to compare against.
                    ItemStack origStack = stack.func_77946_l();
                    BigBinTileEntity bigBin = (BigBinTileEntity) te;
                    // When isLastTouchedRecent accepts the held stack, every main-inventory slot
                    // whose item matches origStack is pushed into the row and set to the count
                    // insertItem leaves. A main-hand stack is one of those slots, so it goes in
                    // too.
                    if (bigBin.isLastTouchedRecent(stack)) {
                        for (ItemStack item : playerIn.field_71071_by.field_70462_a) {
                            if (origStack.func_77969_a(item)) {
                                item.func_190920_e(bigBin.insertItem(clickedRow, item, false).func_190916_E());
                            }
                        if (playerIn instanceof EntityPlayerMP) {
                                ((EntityPlayerMP) playerIn).func_71120_a(playerIn.field_71070_bA);
                            }
                        }
                    } else {
                        // Otherwise only the held stack goes in; for example, 64 held with room
                        // for 40 leaves 24 in the hand.
                        stack.func_190920_e(bigBin.insertItem(clickedRow, stack, false).func_190916_E());
                    }

                    return true;
                }
            } else {
                return false;
            }
        }

        return true;
    }



    /**
     * Builds an end point blockReachDistance units from vec3d along vec3d1 and traces the blocks
     * between the two points. The caller passes 200 for the reach and 1 for partialTicks.
     */
    private RayTraceResult rayTraceServer(EntityPlayer player, World world, double blockReachDistance, float partialTicks) {
        Vec3d vec3d = player.func_174824_e(partialTicks);
        Vec3d vec3d1 = player.func_70676_i(partialTicks);
        Vec3d vec3d2 = vec3d.func_72441_c(
                vec3d1.field_72450_a * blockReachDistance,
                vec3d1.field_72448_b * blockReachDistance,
                vec3d1.field_72449_c * blockReachDistance
        );
        return world.func_147447_a(vec3d, vec3d2, false, false, true);
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        if (!worldIn.field_72995_K) {
            RayTraceResult rayTrace;
            IBlockState state = worldIn.func_180495_p(pos); // Get the block state
            EnumFacing blockFacing = state.func_177229_b(FACING); // Get the block's facing
            rayTrace = rayTraceServer(playerIn, worldIn, 200D, 1F);
            if (playerIn.field_71075_bZ.field_75098_d) {  // If the player is in creative mode
                if (rayTrace.field_178784_b != blockFacing) { // If not clicking the correct face
                    return; // Do nothing and return
                }
            }

            if (rayTrace != null && rayTrace.field_178784_b == blockFacing) {
                // The hit point's y minus the block's y gives the same 0-to-1 height that
                // func_180639_a receives as hitY, so both handlers map it through
                // calculateRowFromHitY.
                double hitY = rayTrace.field_72307_f.field_72448_b - pos.func_177956_o();
                int clickedRow = calculateRowFromHitY(hitY);

                TileEntity te = worldIn.func_175625_s(pos);
                if (te instanceof BigBinTileEntity) {
                    ItemStack removed = ItemStack.field_190927_a;
                    BigBinTileEntity bigBin = (BigBinTileEntity) te;
                    ItemStack stackInRow = bigBin.getStackInSlot(clickedRow);

                    if (stackInRow.func_190926_b()) {
                        return; // No item to return, so we're done
                    }
                    if (playerIn.func_70093_af()) {

                        removed = bigBin.extractItem(clickedRow, 1, false); // If player is sneaking, just take one item
                    } else {
                        // The request size is func_77976_d of the row's stack, so a plain click
                        // asks for a full stack of that item in one call.
                        removed = bigBin.extractItem(clickedRow, stackInRow.func_77976_d(), false); // Else, take a full stack
                    }

                    // Whatever removed still holds after the inventory insertion fails is spawned
                    // at the player's position rather than lost.
                    if (!removed.func_190926_b() && !playerIn.field_71071_by.func_70441_a(removed)) {
                        EntityItem entityItem = new EntityItem(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, removed);
                        worldIn.func_72838_d(entityItem);
                    }
                }
            }
        }
    }

    /**
     * Rows are 0.19 tall, start 0.19 above the base and are counted from the top. For 0.5,
     * floor((0.5-0.19)/0.19) is 1, so the row is 3-1=2. For 0.9, floor(3.74) is 3, giving row 0.
     * For 0.1 the result is -1, so 3-(-1)=4, which is clamped to row 3. Heights below about 0.38
     * therefore land in row 3, and heights from about 0.76 land in row 0.
     */
    private int calculateRowFromHitY(double hitY) {
        int clickedRow;
        if (hitY > 1.0) {
            clickedRow = 0;
        } else if (hitY < 0.0) {
            clickedRow = 3;
        } else {
            hitY -= 0.19; // Adjust the offset for the lowest row
            clickedRow = (int) Math.floor(hitY / 0.19);
            clickedRow = 3 - clickedRow; // Invert the row index so that row 0 is the top
        }

        // Ensure the row index is within the valid range (0-3)
        if (clickedRow < 0) {
            clickedRow = 0;
        }
        if (clickedRow >= 4) {
            clickedRow = 3;
        }

        return clickedRow;
    }




    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING);
    }

    /**
     * Meta and FACING convert through the same horizontal index in both directions, so a state
     * saved as meta comes back with the same facing.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing facing = EnumFacing.func_176731_b(meta);
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }

    public PropertyDirection getFacing() {
        return FACING;
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The bin faces back toward the placer, the opposite of their horizontal facing.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The cast below assumes a BigBinTileEntity already stands at pos once the state is set.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);

        // Restores the contents saved by breakBlock. A tag without a Tier, such as a renamed crafted
        // bin, keeps LEVEL1, as the tooltip shows it; a Tier must name a Tiers constant.
        if (stack.func_77942_o()) {
            // Each slot reads the keys that func_180663_b writes: Items, itemsLocked and
            // itemsCount, each suffixed with the slot index.
            BigBinTileEntity te = (BigBinTileEntity) worldIn.func_175625_s(pos);
            for (int i = 0; i < BigBinTileEntity.internalStorageSlotCount; i++) {
                te.itemsStored[i] = new ItemStack(stack.func_77978_p().func_74775_l("Items" + i));
                te.itemsLocked[i] = stack.func_77978_p().func_74767_n("itemsLocked" + i);
                te.itemsCount[i] = stack.func_77978_p().func_74762_e("itemsCount" + i);
            }
            if (stack.func_77978_p().func_74764_b("Tier")) {
                te.tier = Tiers.valueOf(stack.func_77978_p().func_74779_i("Tier"));
            }
            te.func_70296_d();
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // No bin item comes from this path; func_180663_b spawns the only one, which carries the
        // contents.
        return Items.field_190931_a;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof BigBinTileEntity && !world.field_72995_K) {
            BigBinTileEntity te = (BigBinTileEntity) tileEntity;

            // A fresh stack has no tag, so the check below always attaches a new compound before
            // the per-slot keys are written.
            ItemStack stack = new ItemStack(Item.func_150898_a(this));
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }

            // Empty slots get no Items key, but every slot's lock flag and count are written, so a
            // locked empty row stays locked after a break and re-place.
            for (int i = 0; i < BigBinTileEntity.internalStorageSlotCount; i++) {
                if (!te.itemsStored[i].func_190926_b()) {
                    NBTTagCompound itemCompound = new NBTTagCompound();
                    te.itemsStored[i].func_77955_b(itemCompound);
                    stack.func_77978_p().func_74782_a("Items" + i, itemCompound);
                }
                stack.func_77978_p().func_74757_a("itemsLocked" + i, te.itemsLocked[i]);
                stack.func_77978_p().func_74768_a("itemsCount" + i, te.itemsCount[i]);
            }

            // The tier is stored as its enum constant name, which placement reads back with
            // Tiers.valueOf.
            stack.func_77978_p().func_74778_a("Tier", te.tier.name());

            EntityItem entityItem = new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
            world.func_72838_d(entityItem);
            world.func_175713_t(pos);
        }
        super.func_180663_b(world, pos, state);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        // Adds one stack per Tiers constant, each tagged only with its Tier, so every tier is
        // listed and placing one sets that tier.
        for (Tiers tier : Tiers.values()) {
            ItemStack stack = new ItemStack(this, 1);
            NBTTagCompound tagCompound = new NBTTagCompound();
            tagCompound.func_74778_a("Tier", tier.name());
            stack.func_77982_d(tagCompound);
            items.add(stack);
        }
    }
}
