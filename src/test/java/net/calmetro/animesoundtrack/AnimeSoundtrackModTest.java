/*
 * Drives the mod through ModLoader: construct() finds the mod id in META-INF/mods.toml and builds
 * the @Mod class, and load() posts the registry events, fills @ObjectHolder fields and posts setup
 * and server start, leaving results in ModLoader.registries. Several tests add elements or
 * suppliers between the two calls to show that load() still reaches them. load() clears the static
 * registries first, so a test that loads sees only its own load.
 */
package net.calmetro.animesoundtrack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.google.gson.Gson;

import net.calmetro.animesoundtrack.item.ACruelAngelsThesisDiscItem;
import net.calmetro.animesoundtrack.item.AsphyxiaDiscItem;
import net.calmetro.animesoundtrack.item.BlueBirdDiscItem;
import net.calmetro.animesoundtrack.item.BravelyYouDiscItem;
import net.calmetro.animesoundtrack.item.ColorsDiscItem;
import net.calmetro.animesoundtrack.item.CrybabyDiscItem;
import net.calmetro.animesoundtrack.itemgroup.AnimeSoundtrackTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

/**
 * Loads the mod through the stand-in host, as the start does.
 */
class AnimeSoundtrackModTest {

	/**
	 * Expected disc order; item i must be named DISCS.get(i) + "_disc" and play the sound
	 * DISCS.get(i).
	 */
	static final List<String> DISCS = Arrays.asList("crybaby", "bravely_you", "asphyxia", "blue_bird",
			"a_cruel_angels_thesis", "colors");

	/**
	 * Items come back in the order the Item registry's values() gives them, which the disc test
	 * compares by position.
	 */
	static List<Item> loadItems() throws Exception {
		ModLoader.construct();
		ModLoader.load();
		return ModLoader.registries.get(Item.class).values().stream().map(Item.class::cast).collect(Collectors.toList());
	}

	@Test
	void discoversTheElementsInSortidOrder() throws Exception {
		AnimeSoundtrackMod mod = (AnimeSoundtrackMod) ModLoader.construct();
		// The tab element comes first, then the six discs in DISCS order.
		assertEquals(Arrays.asList(AnimeSoundtrackTabItemGroup.class, CrybabyDiscItem.class, BravelyYouDiscItem.class,
				AsphyxiaDiscItem.class, BlueBirdDiscItem.class, ACruelAngelsThesisDiscItem.class, ColorsDiscItem.class),
				mod.elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
	}

	@Test
	void registersTheSoundsUnderTheNamesTheyWereBuiltWith() throws Exception {
		loadItems();
		// 40 sound names against six discs, so at most six of them belong to a disc.
		assertEquals(40, ModLoader.registries.get(SoundEvent.class).size());
		// A sound registered under a name other than the one it was built with fails here.
		ModLoader.registries.get(SoundEvent.class).forEach((name, sound) -> assertEquals(((SoundEvent) sound).location, name));
	}

	@Test
	void registersTheDiscsInSortidOrderInTheTab() throws Exception {
		List<Item> items = loadItems();
		Item[] holders = { CrybabyDiscItem.item, BravelyYouDiscItem.item, AsphyxiaDiscItem.item, BlueBirdDiscItem.item,
				ACruelAngelsThesisDiscItem.item, ColorsDiscItem.item };
		// The tab is not an item, so only the six discs are expected, which keeps the indexed loop
		// in range.
		assertEquals(DISCS.size(), items.size());
		for (int i = 0; i < items.size(); i++) {
			MusicDiscItem disc = (MusicDiscItem) items.get(i);
			// For colors this is anime_soundtrack:colors_disc, while its sound is
			// anime_soundtrack:colors.
			assertEquals(new ResourceLocation("anime_soundtrack", DISCS.get(i) + "_disc"), disc.getRegistryName());
			assertEquals(new ResourceLocation("anime_soundtrack", DISCS.get(i)), disc.sound.getRegistryName());
			assertSame(AnimeSoundtrackTabItemGroup.tab, disc.group);
			assertEquals(1, disc.maxStackSize);
			assertEquals(Rarity.RARE, disc.rarity);
			// Same instance, so load() filled each holder field with the very object registered.
			assertSame(disc, holders[i]);
		}
		assertEquals(new ResourceLocation("minecraft:jukebox"), AnimeSoundtrackTabItemGroup.tab.func_78016_d().item.getRegistryName());
		assertTrue(AnimeSoundtrackTabItemGroup.tab.hasSearchBar());
	}

	@Test
	void addsTheDiscLineAfterTheRecordLine() throws Exception {
		loadItems();
		List<ITextComponent> lines = new ArrayList<>();
		// World and flag are null, so the disc's tooltip must not need them.
		ColorsDiscItem.item.func_77624_a(new ItemStack(ColorsDiscItem.item), null, lines, null);
		// The first line is the record line MusicDiscItem adds as its raw key, so the disc's own
		// line has to come after it.
		assertEquals(Arrays.asList("item.anime_soundtrack.colors_disc.desc", "First Opening from Code Geass"),
				lines.stream().map(ITextComponent::getString).collect(Collectors.toList()));
	}

	@Test
	void setupAndServerStartingReachTheElements() throws Exception {
		AnimeSoundtrackMod mod = (AnimeSoundtrackMod) ModLoader.construct();
		List<String> calls = new ArrayList<>();
		// Added after construction; it is reached because the handlers read the live list.
		mod.elements.getElements().add(new AnimeSoundtrackModElements.ModElement(mod.elements, 99) {
			@Override
			public void init(FMLCommonSetupEvent event) {
				calls.add("init");
			}

			@Override
			public void clientLoad(FMLClientSetupEvent event) {
				calls.add("clientLoad");
			}

			@Override
			public void serverLoad(FMLServerStartingEvent event) {
				calls.add("serverLoad");
			}
		});
		ModLoader.load();
		assertEquals(Arrays.asList("init", "clientLoad", "serverLoad"), calls);
	}

	@Test
	void numbersTheNetworkMessagesFromZero() throws Exception {
		AnimeSoundtrackMod mod = (AnimeSoundtrackMod) ModLoader.construct();
		// Each message takes the next free index from 0: String gets 0, Integer 1.
		mod.elements.addNetworkMessage(String.class, (message, buffer) -> {
		}, buffer -> "", (message, context) -> {
		});
		mod.elements.addNetworkMessage(Integer.class, (message, buffer) -> {
		}, buffer -> 0, (message, context) -> {
		});
		assertEquals(String.class, AnimeSoundtrackMod.PACKET_HANDLER.messages.get(0));
		assertEquals(Integer.class, AnimeSoundtrackMod.PACKET_HANDLER.messages.get(1));
	}

	@Test
	void registersTheBlocksEntitiesAndEnchantmentsAddedToTheLiveLists() throws Exception {
		AnimeSoundtrackMod mod = (AnimeSoundtrackMod) ModLoader.construct();
		// Names have no namespace yet are expected under anime_soundtrack, and the getters must
		// return the lists the handlers read, not copies.
		mod.elements.getBlocks().add(() -> new Block().setRegistryName("test_block"));
		mod.elements.getEntities().add(() -> new EntityType<>().setRegistryName("test_entity"));
		mod.elements.getEnchantments().add(() -> new Enchantment().setRegistryName("test_enchantment"));
		ModLoader.load();
		assertTrue(ModLoader.registries.get(Block.class).containsKey(new ResourceLocation("anime_soundtrack:test_block")));
		assertTrue(ModLoader.registries.get(EntityType.class).containsKey(new ResourceLocation("anime_soundtrack:test_entity")));
		assertTrue(ModLoader.registries.get(Enchantment.class)
				.containsKey(new ResourceLocation("anime_soundtrack:test_enchantment")));
	}

	@Test
	void finishesWithNoElementsWhenDiscoveryFails() {
		// ModList reads mods.toml through the context loader, so it is swapped here and restored
		// in finally for later tests.
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		// No mods.toml can be found, so the mod file lookup gives null.
		thread.setContextClassLoader(new URLClassLoader(new URL[0], null));
		try {
			AnimeSoundtrackModElements elements = new AnimeSoundtrackModElements();
			assertTrue(elements.getElements().isEmpty());
			// Sounds are a static list filled apart from element discovery, so all 40 are present
			// with no elements.
			assertEquals(40, AnimeSoundtrackModElements.sounds.size());
		} finally {
			thread.setContextClassLoader(loader);
		}
	}

	@Test
	void eachDiscHasItsNameRecordLineModelAndSound() throws Exception {
		Map<?, ?> lang = json("lang/en_us.json");
		Map<?, ?> sounds = json("sounds.json");
		for (Item item : loadItems()) {
			// anime_soundtrack:colors_disc gives colors_disc, used for the lang keys and the model
			// path.
			String path = item.getRegistryName().toString().replace("anime_soundtrack:", "");
			assertTrue(lang.containsKey("item.anime_soundtrack." + path), path);
			assertTrue(lang.containsKey("item.anime_soundtrack." + path + ".desc"), path);
			// layer0 names the texture as namespace:path, looked up under textures/ with .png.
			String texture = ((Map<?, ?>) json("models/item/" + path + ".json").get("textures")).get("layer0").toString();
			assertNotNull(resource("textures/" + texture.replace("anime_soundtrack:", "") + ".png"), texture);
			String sound = ((MusicDiscItem) item).sound.getRegistryName().toString().replace("anime_soundtrack:", "");
			// The first file listed for the disc's sound in sounds.json, expected as
			// sounds/<name>.ogg.
			String file = ((Map<?, ?>) ((List<?>) ((Map<?, ?>) sounds.get(sound)).get("sounds")).get(0)).get("name").toString();
			assertNotNull(resource("sounds/" + file.replace("anime_soundtrack:", "") + ".ogg"), file);
		}
	}

	static URL resource(String path) {
		return AnimeSoundtrackModTest.class.getResource("/assets/anime_soundtrack/" + path);
	}

	static Map<?, ?> json(String path) throws Exception {
		// Gson reads JSON objects and arrays as Maps and Lists, which the casts in the asset test
		// rely on.
		try (InputStreamReader reader = new InputStreamReader(resource(path).openStream(), "UTF-8")) {
			return new Gson().fromJson(reader, Map.class);
		}
	}

}
