// Stand-in for Minecraft's SoundEvent: only what the mod calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {

	/** The sound's location, as it was built. */
	public final ResourceLocation location;

	public SoundEvent(ResourceLocation location) {
		this.location = location;
	}

}
