/*
 * Collects the mod's sound events and its tagged elements in one container. The constructor first
 * fills the static sound map. It then finds every class carrying ModElement.Tag in the mod's scan
 * data, builds those whose direct superclass is ModElement, sorts them by sortid and calls
 * initElements on each in that order; that call is where elements push item suppliers into the
 * lists here. registerSounds later hands the sound map to a registry event, and addNetworkMessage
 * numbers packet types in call order. The static sounds map is shared with the disc item classes,
 * which look up their SoundEvent in it when built.
 */
package net.calmetro.animesoundtrack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class AnimeSoundtrackModElements {

	/**
	 * Holds the elements in sortid order once the constructor returns; getElements hands out this
	 * same list, not a copy.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	/**
	 * Each disc element adds one supplier here in initElements. The item itself is built only when
	 * a caller invokes get, so the sound map must already be filled by then.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static so item constructors can read it without a container instance. In every entry the key
	 * equals the SoundEvent's own location, e.g. anime_soundtrack:unravel maps to a SoundEvent
	 * named anime_soundtrack:unravel.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public AnimeSoundtrackModElements() {
		// Filled before the scan below because the item constructors look these keys up. Since the
		// map is static, building a second container puts a fresh SoundEvent under each of the
		// same keys, replacing the earlier ones.
		sounds.put(new ResourceLocation("anime_soundtrack", "guren_no_yumiya"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "guren_no_yumiya")));
		sounds.put(new ResourceLocation("anime_soundtrack", "unravel"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "unravel")));
		sounds.put(new ResourceLocation("anime_soundtrack", "jiyuu_no_tsubasa"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "jiyuu_no_tsubasa")));
		sounds.put(new ResourceLocation("anime_soundtrack", "red_swan"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "red_swan")));
		sounds.put(new ResourceLocation("anime_soundtrack", "shoukei_to_shikabane_no_michi"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "shoukei_to_shikabane_no_michi")));
		sounds.put(new ResourceLocation("anime_soundtrack", "my_war"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "my_war")));
		sounds.put(new ResourceLocation("anime_soundtrack", "the_rumbling"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "the_rumbling")));
		sounds.put(new ResourceLocation("anime_soundtrack", "the_world"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "the_world")));
		sounds.put(new ResourceLocation("anime_soundtrack", "whats_up_people"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "whats_up_people")));
		sounds.put(new ResourceLocation("anime_soundtrack", "lilium"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "lilium")));
		sounds.put(new ResourceLocation("anime_soundtrack", "gurenge"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "gurenge")));
		sounds.put(new ResourceLocation("anime_soundtrack", "kamado_tanjiro_no_uta"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "kamado_tanjiro_no_uta")));
		sounds.put(new ResourceLocation("anime_soundtrack", "zankyou_sanka"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "zankyou_sanka")));
		sounds.put(new ResourceLocation("anime_soundtrack", "crybaby"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "crybaby")));
		sounds.put(new ResourceLocation("anime_soundtrack", "kaikai_kitan"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "kaikai_kitan")));
		sounds.put(new ResourceLocation("anime_soundtrack", "vivid_vice"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "vivid_vice")));
		sounds.put(new ResourceLocation("anime_soundtrack", "lost_in_paradise"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "lost_in_paradise")));
		sounds.put(new ResourceLocation("anime_soundtrack", "give_it_back"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "give_it_back")));
		sounds.put(new ResourceLocation("anime_soundtrack", "bravely_you"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "bravely_you")));
		sounds.put(new ResourceLocation("anime_soundtrack", "asphyxia"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "asphyxia")));
		sounds.put(new ResourceLocation("anime_soundtrack", "katharsis"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "katharsis")));
		sounds.put(new ResourceLocation("anime_soundtrack", "the_day"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "the_day")));
		sounds.put(new ResourceLocation("anime_soundtrack", "peace_sign"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "peace_sign")));
		sounds.put(new ResourceLocation("anime_soundtrack", "odd_future"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "odd_future")));
		sounds.put(new ResourceLocation("anime_soundtrack", "sora_ni_utaeba"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "sora_ni_utaeba")));
		sounds.put(new ResourceLocation("anime_soundtrack", "make_my_story"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "make_my_story")));
		sounds.put(new ResourceLocation("anime_soundtrack", "merry_go_round"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "merry_go_round")));
		sounds.put(new ResourceLocation("anime_soundtrack", "polaris"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "polaris")));
		sounds.put(new ResourceLocation("anime_soundtrack", "star_maker"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "star_maker")));
		sounds.put(new ResourceLocation("anime_soundtrack", "blue_bird"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "blue_bird")));
		sounds.put(new ResourceLocation("anime_soundtrack", "giornos_theme"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "giornos_theme")));
		sounds.put(new ResourceLocation("anime_soundtrack", "nears_theme"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "nears_theme")));
		sounds.put(new ResourceLocation("anime_soundtrack", "you_say_run"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "you_say_run")));
		sounds.put(new ResourceLocation("anime_soundtrack", "jet_set_run"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "jet_set_run")));
		sounds.put(new ResourceLocation("anime_soundtrack", "a_cruel_angels_thesis"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "a_cruel_angels_thesis")));
		sounds.put(new ResourceLocation("anime_soundtrack", "vogel_im_kaefig"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "vogel_im_kaefig")));
		sounds.put(new ResourceLocation("anime_soundtrack", "youseebiggirl"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "youseebiggirl")));
		sounds.put(new ResourceLocation("anime_soundtrack", "colors"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "colors")));
		sounds.put(new ResourceLocation("anime_soundtrack", "shinzou_wo_sasageyo"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "shinzou_wo_sasageyo")));
		sounds.put(new ResourceLocation("anime_soundtrack", "ls_theme"),
				new SoundEvent(new ResourceLocation("anime_soundtrack", "ls_theme")));
		try {

			// Works from annotation records in the mod file's scan data; Class.forName below runs
			// only for records whose annotation type name matches Tag.
			ModFileScanData scanResult = ModList.get().getModFileById("anime_soundtrack").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = scanResult.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {

				// The match is by fully qualified class name, so Tag must stay the nested
				// annotation ModElement.Tag for tagged classes to be found.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {

					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass; a class extending another element subclass has
					// a different superclass and is skipped without notice. The instance comes
					// from a public constructor whose single parameter type is exactly
					// this.getClass(); if none exists the call throws and control jumps to the
					// catch.
					if (clazz.getSuperclass() == AnimeSoundtrackModElements.ModElement.class)
						elements.add((AnimeSoundtrackModElements.ModElement) clazz.getConstructor(this.getClass())
								.newInstance(this));

				}

			}

		} catch (Exception e) {

			// Any exception ends the whole loop, not just the current record. Elements already
			// added stay, later tagged classes are not built, and the constructor still goes on to
			// sort and initialize what it has.
			e.printStackTrace();

		}

		// Sorts ascending by sortid through compareTo, and Collections.sort is stable, so equal
		// ids keep the annotation set's iteration order. Among the disc items shown the result is
		// 16 Crybaby, 21 BravelyYou, 22 Asphyxia, 32 BlueBird, 36 ACruelAngelsThesis, 41 Colors.
		Collections.sort(this.elements);

		// Runs after sorting, so suppliers land in the items list in sortid order.
		this.elements.forEach(AnimeSoundtrackModElements.ModElement::initElements);

	}

	/**
	 * Must run after the constructor has filled the map. Each SoundEvent gets its map key as
	 * registry name before it is registered; HashMap iteration has no fixed order, so registration
	 * order need not match the insertion order above.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet()) {

			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}

	/**
	 * Next packet discriminator to hand out; starts at 0 and only grows.
	 */
	private int messageID = 0;

	/**
	 * Registers one packet type under the current messageID, then increments it: the first call
	 * gets 0, the second 1, and so on. A type's id therefore depends only on how many calls came
	 * before it, so the call order must match wherever these ids are read.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {

		AnimeSoundtrackMod.PACKET_HANDLER.registerMessage(this.messageID, messageType, encoder, decoder,
				messageConsumer);
		++this.messageID;
	}

	public List<AnimeSoundtrackModElements.ModElement> getElements() {
		return this.elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return this.blocks;
	}

	public List<Supplier<Item>> getItems() {
		return this.items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return this.entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return this.enchantments;
	}

	/**
	 * Base for tagged elements. The container builds subclasses reflectively, orders them with
	 * compareTo and calls initElements once on each; the other hooks are empty defaults for
	 * subclasses to override.
	 */
	public static class ModElement implements Comparable<AnimeSoundtrackModElements.ModElement> {

		/**
		 * Marker with no members; the container recognizes it by class name in scan data.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		/**
		 * The owning container, through which subclasses reach the shared lists.
		 */
		protected final AnimeSoundtrackModElements elements;
		/**
		 * Ordering key; lower values are initialized first.
		 */
		protected final int sortid;

		public ModElement(AnimeSoundtrackModElements instance, int sortid) {

			this.elements = instance;
			this.sortid = sortid;

		}

		public void initElements() {

		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Exists only in the client build of the class, so server-side code must not reference it.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		public int compareTo(AnimeSoundtrackModElements.ModElement other) {
			// Returns the difference of the two ids. For example, 16 against 41 gives -25, so the
			// element with 16 sorts first; 0 means equal ids.
			return this.sortid - other.sortid;
		}

	}

}
