/*
 * Holds one instance of each mod block and registers them with Forge through static event
 * handlers. Block classes that extend CustomBlock add themselves to blocks when constructed, so
 * the static field initializers fill that list when the class loads, before any handler reads it.
 * registerBlocks and registerItems walk the list and also register pmd by name with its own
 * ItemBlock. registerItems creates spawnerCompass, which registerModels then needs to be non-null,
 * and getBlockByName searches the same list.
 */
package org.brilatra.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

import org.brilatra.items.SpawnerCompass;

@Mod.EventBusSubscriber(modid = "brilatra")
public class BrilaTraBlocks {

    /**
     * Must be declared before the block fields: static initializers run top to bottom, and each
     * CustomBlock constructor adds to this list, which would still be null if it came later.
     */
    public static List<CustomBlock> blocks = new ArrayList<>();
    /**
     * Assigned in registerItems, not here, so it stays null until that handler has run.
     */
    public static Item spawnerCompass;

    /**
     * pmd is named explicitly in each handler below rather than reached through the blocks loop.
     */
    public static PMD pmd = new PMD();
    public static BigBinBlock bigBinBlock = new BigBinBlock();
    public static QuestBlock questBlock = new QuestBlock();

    /**
     * No method here reads these fields; constructing each one at class load is what makes the
     * block exist, and a CustomBlock subclass joins blocks in that step.
     */
    public static TorgoSignOakPlanks torgoSignOakPlanks = new TorgoSignOakPlanks();
    public static TorgoSignBirchPlanks torgoSignBirchPlanks = new TorgoSignBirchPlanks();
    public static TorgoSignSprucePlanks torgoSignSprucePlanks = new TorgoSignSprucePlanks();
    public static TorgoSignJunglePlanks torgoSignJunglePlanks = new TorgoSignJunglePlanks();
    public static TorgoSignAcaciaPlanks torgoSignAcaciaPlanks = new TorgoSignAcaciaPlanks();
    public static TorgoSignDarkOakPlanks torgoSignDarkOakPlanks = new TorgoSignDarkOakPlanks();
    public static TorgoSignBlockOfCoal torgoSignBlockOfCoal = new TorgoSignBlockOfCoal();
    public static TorgoSignBlockOfGold torgoSignBlockOfGold = new TorgoSignBlockOfGold();
    public static TorgoSignBlockOfDiamond torgoSignBlockOfDiamond = new TorgoSignBlockOfDiamond();
    public static TorgoSignWhiteWool torgoSignWhiteWool = new TorgoSignWhiteWool();
    public static TorgoSignOrangeWool torgoSignOrangeWool = new TorgoSignOrangeWool();
    public static TorgoSignMagentaWool torgoSignMagentaWool = new TorgoSignMagentaWool();
    public static TorgoSignLightBlueWool torgoSignLightBlueWool = new TorgoSignLightBlueWool();
    public static TorgoSignYellowWool torgoSignYellowWool = new TorgoSignYellowWool();
    public static TorgoSignLimeWool torgoSignLimeWool = new TorgoSignLimeWool();
    public static TorgoSignPinkWool torgoSignPinkWool = new TorgoSignPinkWool();
    public static TorgoSignGrayWool torgoSignGrayWool = new TorgoSignGrayWool();
    public static TorgoSignLightGrayWool torgoSignLightGrayWool = new TorgoSignLightGrayWool();
    public static TorgoSignCyanWool torgoSignCyanWool = new TorgoSignCyanWool();
    public static TorgoSignPurpleWool torgoSignPurpleWool = new TorgoSignPurpleWool();
    public static TorgoSignBlueWool torgoSignBlueWool = new TorgoSignBlueWool();
    public static TorgoSignBrownWool torgoSignBrownWool = new TorgoSignBrownWool();
    public static TorgoSignGreenWool torgoSignGreenWool = new TorgoSignGreenWool();
    public static TorgoSignRedWool torgoSignRedWool = new TorgoSignRedWool();
    public static TorgoSignBlackWool torgoSignBlackWool = new TorgoSignBlackWool();

    public static TorgoSignBlockOfIron torgoSignBlockOfIron = new TorgoSignBlockOfIron();
    public static TorgoSignBlockOfQuartz torgoSignBlockOfQuartz = new TorgoSignBlockOfQuartz();


    /**
     * Registers every listed block, then pmd; the item for each listed block is registered later
     * in registerItems from its itemBlock field.
     */
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        for(CustomBlock block : blocks) {
            event.getRegistry().register(block);
        }
        event.getRegistry().register(pmd);
    }

    /**
     * Registers each listed block's CustomItemBlock, then creates and registers spawnerCompass,
     * then wraps pmd in a plain ItemBlock under pmd's own registry name so the item and the block
     * share an id.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for(CustomBlock block : blocks) {
            event.getRegistry().register(block.itemBlock);
        }

        IForgeRegistry<Item> registry = event.getRegistry();

        // Setup SpawnerCompass
        spawnerCompass = new SpawnerCompass();
        registry.registerAll(spawnerCompass);

        event.getRegistry().register(new ItemBlock(pmd).setRegistryName(pmd.getRegistryName()));
    }

    /**
     * Client only: each listed block registers its own inventory model, and spawnerCompass and the
     * pmd item get the inventory variant at metadata 0; this depends on registerItems having
     * assigned spawnerCompass.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        for(CustomBlock block : blocks) {
            block.registerModel();
        }
        ModelLoader.setCustomModelResourceLocation(spawnerCompass, 0, new ModelResourceLocation(spawnerCompass.getRegistryName(), "inventory"));

        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(pmd), 0, new ModelResourceLocation(pmd.getRegistryName(), "inventory"));
    }

    /**
     * Linear search that compares name with func_110623_a of each listed block's registry name; it
     * returns null when nothing matches, and a block not in blocks is never found.
     */
    public static Block getBlockByName(String name) {
        for(CustomBlock block : blocks) {
            if (block.getRegistryName().func_110623_a().equals(name)) {
                return block;
            }
        }
        return null;
    }
}
