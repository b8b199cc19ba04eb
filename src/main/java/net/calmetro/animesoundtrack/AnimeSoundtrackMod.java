/*
 * Passes Forge's loading events on to the elements object: the constructor builds it, subscribes
 * this object to the mod bus and a ServerEvents wrapper to the game bus, and each handler forwards
 * its event. Registry handlers call get() on each supplier, in list order, only when that
 * registry's event arrives, while sounds are handed over whole. Setup and server start reach every
 * element in list order.
 */
package net.calmetro.animesoundtrack;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("anime_soundtrack")
public class AnimeSoundtrackMod {

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both directions accept a peer only when its version string equals this one, so changing it
	 * refuses peers still on "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("anime_soundtrack", "anime_soundtrack"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	/**
	 * Handlers read its lists when events fire, so elements or suppliers added after construction
	 * are still reached.
	 */
	public final AnimeSoundtrackModElements elements;

	public AnimeSoundtrackMod() {
		elements = new AnimeSoundtrackModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// Registering this whole object here would also subscribe its mod-bus handlers to the game
		// bus.
		MinecraftForge.EVENT_BUS.register(new AnimeSoundtrackMod.ServerEvents(this));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Blocks are built here, at the registry event, not at construction; the three handlers
		// below do the same.
		elements.getBlocks().forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.getItems().forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.getEntities().forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		elements.getEnchantments().forEach(enchantment -> event.getRegistry().register(enchantment.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}

	/**
	 * Server starting is posted on the game's bus, not the mod's.
	 */
	private static class ServerEvents {

		private final AnimeSoundtrackMod mod;

		ServerEvents(AnimeSoundtrackMod mod) {
			this.mod = mod;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			mod.elements.getElements().forEach(element -> element.serverLoad(event));
		}

	}

}
