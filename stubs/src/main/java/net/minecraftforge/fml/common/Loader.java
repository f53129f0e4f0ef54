// Stand-in for Forge's mod loader: the start, loading the mod as the game does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.startup.SubtypeRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Finds the @Mod class among the compiled classes, builds it, injects its instance and client proxy,
 * registers its @Mod.EventBusSubscriber classes, runs preInit, the Block, Item and model registry
 * events, init and the JEI plugins, then prints what was registered.
 */
public class Loader {

    /** The namespace given to registry names set without one. */
    public static String activeModId = "minecraft";
    public static final SubtypeRegistry JEI_SUBTYPES = new SubtypeRegistry();
    private static Object mod;

    public static void main(String[] args) throws Exception {
        load();
    }

    /** Loads the mod once; later calls return the same instance. */
    public static synchronized Object load() throws Exception {
        if (mod != null) {
            return mod;
        }
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        // Takes mods only from this class's own code location; Forge also searches the mods
        // folder.
        List<Class<?>> classes = compiledClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class"));
        Mod info = modClass.getAnnotation(Mod.class);
        activeModId = info.modid();
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (field.isAnnotationPresent(SidedProxy.class)) {
                // Always builds the client-side proxy, as Forge does only on a client.
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
            }
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                // Registers each subscriber class whatever sides its annotation names; Forge skips
                // those not meant for the running side.
                MinecraftForge.EVENT_BUS.register(c);
            }
        }
        runPhase(new FMLPreInitializationEvent(info.modid()));
        // Unlike Forge, posts Register events only for blocks and items, and runs no postInit
        // phase.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        runPhase(new FMLInitializationEvent());
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(JEIPlugin.class)) {
                ((IModPlugin) c.getDeclaredConstructor().newInstance()).registerItemSubtypes(JEI_SUBTYPES);
            }
        }
        report(info);
        return mod;
    }

    private static List<Class<?>> compiledClasses() throws Exception {
        Path root = new File(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Loader.class.getClassLoader()));
            }
        }
        return classes;
    }

    private static void runPhase(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    private static void report(Mod info) {
        System.out.println("Loaded " + info.name() + " " + info.version() + " (" + info.modid() + ")");
        System.out.println(names("blocks", ForgeRegistries.BLOCKS.getValues().stream()));
        System.out.println(names("items", ForgeRegistries.ITEMS.getValues().stream()));
        System.out.println(GameRegistry.TILE_ENTITIES.size() + " tile entities: " + GameRegistry.TILE_ENTITIES.keySet());
        System.out.println("GUI handler: " + NetworkRegistry.INSTANCE.getGuiHandler(mod).getClass().getName());
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> System.out.println("Channel \"" + name + "\": to the server: " + simpleNames(channel.serverHandlers.keySet().stream()) + "; to clients: " + simpleNames(channel.clientHandlers.keySet().stream())));
        System.out.println("Event handlers: " + simpleNames(MinecraftForge.EVENT_BUS.getTargets().stream().map(t -> t instanceof Class ? t : t.getClass())));
        System.out.println(ClientRegistry.RENDERERS.size() + " tile renderers: " + ClientRegistry.RENDERERS.entrySet().stream()
                .map(e -> e.getKey().getSimpleName() + " -> " + e.getValue().getClass().getSimpleName()).collect(Collectors.joining(", ")));
        System.out.println("Item colours: " + Minecraft.func_71410_x().getItemColors().handlers.keySet().stream().map(Item::getRegistryName).collect(Collectors.toList()));
        System.out.println("JEI subtype interpreters: " + JEI_SUBTYPES.size());
    }

    private static String names(String kind, Stream<? extends IForgeRegistryEntry<?>> entries) {
        List<String> names = entries.map(e -> e.getRegistryName().toString()).filter(n -> n.startsWith(activeModId + ":")).collect(Collectors.toList());
        return names.size() + " " + kind + ": " + names;
    }

    private static String simpleNames(Stream<?> classes) {
        return classes.map(c -> ((Class<?>) c).getSimpleName()).collect(Collectors.joining(", "));
    }
}
