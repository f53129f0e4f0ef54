/*
 * Base for mod blocks: the constructor applies one shared set of block properties, builds a
 * CustomItemBlock under the same name and adds the block to BrilaTraBlocks.blocks, which the
 * registry and model handlers there iterate. registerModel, client only, binds that item to its
 * inventory model at metadata 0.
 */
package org.brilatra.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.brilatra.BrilaTra;

public abstract class CustomBlock extends Block {

    public CustomItemBlock itemBlock;

    public CustomBlock(Material material, String name) {
        super(material);
        setRegistryName(name);
        func_149663_c(name);
        func_149647_a(BrilaTra.TAB);
        func_149711_c(1.5f);
        func_149752_b(10f);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 1);

        this.itemBlock = new CustomItemBlock(this);
        this.itemBlock.setRegistryName(name);
        this.itemBlock.func_77655_b(name);
        // Every instance joins the list here, so a block is registered just by being constructed
        // before the registry events fire.
        BrilaTraBlocks.blocks.add(this);
    }

    @SideOnly(Side.CLIENT)
    public void registerModel() {
        ModelLoader.setCustomModelResourceLocation(this.itemBlock, 0, new ModelResourceLocation(this.itemBlock.getRegistryName(), "inventory"));
    }
}
