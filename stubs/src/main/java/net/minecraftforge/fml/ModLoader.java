// Stand-in for Forge's mod loader (the real Forge is not available here): finds each classpath root with META-INF/mods.toml, builds its @Mod class, registers its subscribers and fires the loading events in the game's order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	// a modId line of a [[mods]] table (the dependency tables name other mods)
	private static final Pattern MOD_ID = Pattern.compile("^\\[\\[mods]]\\s*(?:^(?!\\[).*\\R)*?^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static final List<String> STAND_IN = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");
	private static List<String> loaded;

	/** Loads every mod once; later calls return the same mod ids. */
	public static synchronized List<String> load() {
		if (loaded != null)
			return loaded;
		loaded = new ArrayList<>();
		// the game's own entries come first, under their vanilla ids
		for (Class<?> c : new Class<?>[]{Items.class, SoundEvents.class, MobEffects.class, Enchantments.class, ParticleTypes.class, EntityType.class, MenuType.class, VillagerProfession.class, CreativeModeTabs.class})
			init(c);
		List<IEventBus> modBuses = new ArrayList<>();
		try {
			for (Path root : roots("META-INF/mods.toml")) {
				Matcher m = MOD_ID.matcher(Files.readString(root.resolve("META-INF/mods.toml")));
				List<Class<?>> classes = classes(root);
				while (m.find()) {
					String modId = m.group(1);
					IEventBus modBus = IEventBus.create();
					modBuses.add(modBus);
					FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
					for (Class<?> c : classes) {
						Mod mod = c.getAnnotation(Mod.class);
						if (mod != null && mod.value().equals(modId))
							c.getConstructor().newInstance();
					}
					for (Class<?> c : classes) {
						Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
						// Only client-side subscribers are registered, so this stub always loads
						// as a client would.
						if (sub != null && List.of(sub.value()).contains(Dist.CLIENT) && (sub.modid().isEmpty() || sub.modid().equals(modId)))
							(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
					}
					loaded.add(modId);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("A mod failed to load", e);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			post(modBuses, new RegisterEvent(registry));
		post(modBuses, new FMLCommonSetupEvent());
		post(modBuses, new FMLClientSetupEvent());
		Minecraft mc = Minecraft.m_91087_();
		post(modBuses, new RegisterParticleProvidersEvent(mc.particleEngine));
		post(modBuses, new EntityRenderersEvent.RegisterLayerDefinitions(mc.m_167973_()));
		post(modBuses, new RegisterColorHandlersEvent.Block(mc.blockColors));
		ForgeRegistries.CREATIVE_MODE_TABS.entries().forEach((id, tab) -> {
			// The event fires once per tab here; in the game it fires whenever a tab's contents
			// are rebuilt.
			tab.buildContents();
			post(modBuses, new BuildCreativeModeTabContentsEvent(ResourceKey.<CreativeModeTab>m_135785_(Registries.f_279569_, id), tab));
		});
		return loaded;
	}

	private static void init(Class<?> c) {
		try {
			Class.forName(c.getName(), true, c.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void post(List<IEventBus> buses, Event event) {
		buses.forEach(bus -> bus.post(event));
		// Work here runs on this thread right after the listeners; Forge dispatches setup events
		// to mods in parallel and runs queued work later on the main thread.
		if (event instanceof ParallelDispatchEvent parallel)
			parallel.runWork();
	}

	/** The classpath folders that hold the given resource. */
	private static List<Path> roots(String resource) throws IOException {
		List<Path> roots = new ArrayList<>();
		Enumeration<URL> urls = ModLoader.class.getClassLoader().getResources(resource);
		while (urls.hasMoreElements()) {
			URL url = urls.nextElement();
			if (!url.getProtocol().equals("file"))
				continue;
			try {
				Path path = Paths.get(url.toURI());
				for (int i = 0; i < Paths.get(resource).getNameCount(); i++)
					path = path.getParent();
				roots.add(path);
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
		}
		return roots;
	}

	private static List<Class<?>> classes(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace('\\', '/');
				if (STAND_IN.stream().noneMatch(name::startsWith))
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Every <top>/<namespace>/<folder>/<name><ending> on the classpath, by namespace:name. */
	public static Map<ResourceLocation, String> listResources(String top, String folder, String ending) {
		Map<ResourceLocation, String> found = new LinkedHashMap<>();
		try {
			for (Path root : roots(top)) {
				try (Stream<Path> namespaces = Files.list(root.resolve(top))) {
					for (Path ns : namespaces.toList()) {
						Path dir = ns.resolve(folder);
						if (!Files.isDirectory(dir))
							continue;
						try (Stream<Path> files = Files.list(dir)) {
							for (Path file : files.filter(f -> f.toString().endsWith(ending)).toList()) {
								String name = file.getFileName().toString();
								found.put(new ResourceLocation(ns.getFileName().toString(), name.substring(0, name.length() - ending.length())), Files.readString(file));
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
