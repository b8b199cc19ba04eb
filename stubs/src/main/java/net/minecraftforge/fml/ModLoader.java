// Stand-in for Forge's loader, the host's part: loads the mod that a META-INF/mods.toml on the classpath declares,
// as Forge does, and prints what a player would see of it. It is no part of the mod's jar.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {

	/** The registries of the last load, by the type of their entries. */
	public static final Map<Class<?>, ForgeRegistry<?>> registries = new LinkedHashMap<>();

	private static ModFileScanData scan;

	/** Makes the first mod declared on the classpath the one being loaded and constructs its @Mod class. */
	public static Object construct() throws Exception {
		ModList mods = ModList.get();
		// Only the first declared mod is loaded, whereas Forge constructs every mod it finds.
		String modId = mods.roots.keySet().iterator().next();
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modId);
		MinecraftForge.EVENT_BUS = new EventBus();
		scan = mods.getModFileById(modId).getFile().getScanResult();
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().getClassName().equals(Mod.class.getName())) {
				Class<?> clazz = loadClass(data);
				if (clazz.getAnnotation(Mod.class).value().equals(modId))
					return clazz.getConstructor().newInstance();
			}
		}
		throw new IllegalStateException("No @Mod class for " + modId);
	}

	/** Posts the registry events, fills the @ObjectHolder fields, then posts setup and server starting. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void load() throws Exception {
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		registries.clear();
		for (Class<?> type : Arrays.asList(Block.class, Item.class, EntityType.class, Enchantment.class, SoundEvent.class)) {
			registries.put(type, new ForgeRegistry());
			bus.post(new RegistryEvent.Register(type, registries.get(type)));
		}
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				Field field = loadClass(data).getDeclaredField(data.getMemberName());
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registries
						.get(field.getType()).get(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
			}
		}
		bus.post(new FMLCommonSetupEvent());
		// Client setup is posted on any side here, whereas Forge posts it only on a physical
		// client.
		bus.post(new FMLClientSetupEvent());
		// Server starting follows setup at once, whereas Forge posts it on the game bus only when
		// a server starts.
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
	}

	private static Class<?> loadClass(ModFileScanData.AnnotationData data) throws ClassNotFoundException {
		return Class.forName(data.getClassType().getClassName(), true, Thread.currentThread().getContextClassLoader());
	}

	public static void main(String[] args) throws Exception {
		construct();
		load();
		System.out.println("Sound events registered: " + registries.get(SoundEvent.class).size());
		Map<ItemGroup, List<Item>> tabs = new LinkedHashMap<>();
		for (Object entry : registries.get(Item.class).values()) {
			Item item = (Item) entry;
			if (item.group != null)
				tabs.computeIfAbsent(item.group, group -> new ArrayList<>()).add(item);
		}
		tabs.forEach((tab, items) -> {
			System.out.println("Creative tab " + tab.label + ": icon " + tab.func_78016_d().item.getRegistryName()
					+ ", search bar " + tab.hasSearchBar() + ", background " + tab.background);
			for (Item item : items) {
				List<ITextComponent> lines = new ArrayList<>();
				item.func_77624_a(new ItemStack(item), null, lines, null);
				System.out.println("  " + item.getRegistryName() + ": sound "
						+ (item instanceof MusicDiscItem ? ((MusicDiscItem) item).sound.getRegistryName() : "none")
						+ ", rarity " + item.rarity + ", max stack size " + item.maxStackSize);
				lines.forEach(line -> System.out.println("    " + line.getString()));
			}
		});
	}

}
