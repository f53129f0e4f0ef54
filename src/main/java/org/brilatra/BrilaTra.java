/*
 * Forge entry class for the brilatra mod. The constructor builds the block set before any
 * lifecycle event. preInit sets up networking and five Forge event listeners. init then registers
 * renderers through the sided proxy, the GUI handler and two tile entity types, and runs
 * QuestManager.main. The static TAB and the GUI id constants are shared with the rest of the mod.
 */
package org.brilatra;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;
import org.brilatra.blocks.BrilaTraBlocks;
import org.brilatra.blocks.TorgoSignTileEntity;
import org.brilatra.events.DimensionRenderHandler;
import org.brilatra.events.EndermanTeleportHandler;
import org.brilatra.events.LeafUpdateEventHandler;
import org.brilatra.events.PlayerLoginHandler;
import org.brilatra.events.SpawnerDetectionHandler;
import org.brilatra.gui.GuiHandler;
import org.brilatra.network.NetworkHandler;
import org.brilatra.quests.QuestManager;
import org.brilatra.tiles.PMDTileEntity;
import org.brilatra.utils.CommonProxy;

@Mod(modid = BrilaTra.MODID, name = BrilaTra.NAME, version = BrilaTra.VERSION)

public class BrilaTra {

    /**
     * Forge fills this before the lifecycle events: a ClientProxy on the client and a CommonProxy
     * on a dedicated server. The proxy calls in init therefore run side-specific code without
     * checks here.
     */
    @SidedProxy(clientSide = "org.brilatra.utils.ClientProxy", serverSide = "org.brilatra.utils.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Building BrilaTraBlocks here makes the blocks exist before any event handler runs and before
     * TAB asks for "bigbin" by name.
     */
    public BrilaTra() {
        new BrilaTraBlocks();
    }

    public static final String MODID = "brilatra";
    public static final String NAME = "BrilaTra";
    public static final String VERSION = "1.0";
    public static final int GUI_ID_QUEST_BLOCK = 1;
    public static final int GUI_ID_PMD = 2;
    public static final int GUI_ID_TORGO_SIGN = 3;

    public static QuestManager questManager = new QuestManager();

    /**
     * The stack method looks up bigbin by name each time it runs and tags it with Tier LEVEL1,
     * which is the tier BigBinItemBlock's tooltip assumes for an untagged stack.
     */
    public static CreativeTabs TAB = new CreativeTabs(MODID) {
        public ItemStack func_78016_d() {
            ItemStack stack = new ItemStack(BrilaTraBlocks.getBlockByName("bigbin"));
            NBTTagCompound tagCompound = new NBTTagCompound();
            tagCompound.func_74778_a("Tier", "LEVEL1");
            stack.func_77982_d(tagCompound);
            return stack;
        }
    };

    /**
     * Forge injects this instance, and init passes it as the owner of the GUI handler.
     */
    @Mod.Instance(MODID)
    public static BrilaTra instance;

    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // logger stays null until preInit has run.
        logger = event.getModLog();

        NetworkHandler.init();

        // Registering instances rather than classes means each handler's non-static subscriber
        // methods receive events.
        MinecraftForge.EVENT_BUS.register(new DimensionRenderHandler());
        MinecraftForge.EVENT_BUS.register(new EndermanTeleportHandler());
        MinecraftForge.EVENT_BUS.register(new LeafUpdateEventHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerLoginHandler());
        MinecraftForge.EVENT_BUS.register(new SpawnerDetectionHandler());

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.registerRenderers();
        proxy.init(event);

        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
        QuestManager.main(new String[]{"this is string 1","this is string2"});
        // This ResourceLocation is the id written with each tile's saved data, so renaming
        // pmd_tile or torgo_sign_tile would stop tiles in existing worlds from loading.
        // BigBinTileEntity is registered in BigBinBlock's constructor instead.
        GameRegistry.registerTileEntity(PMDTileEntity.class, new ResourceLocation(MODID, "pmd_tile"));
        GameRegistry.registerTileEntity(TorgoSignTileEntity.class, new ResourceLocation(MODID, "torgo_sign_tile"));


        
    }

}
