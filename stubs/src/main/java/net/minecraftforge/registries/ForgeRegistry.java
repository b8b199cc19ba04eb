// Stand-in for Forge's ForgeRegistry: only what the mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

import net.minecraft.util.ResourceLocation;

/** The entries by name, in the order registered. */
public class ForgeRegistry<V extends ForgeRegistryEntry<?>> extends LinkedHashMap<ResourceLocation, V> {

	/** Refuses an entry with no name or with a name already taken. */
	public void register(V value) {
		if (value.getRegistryName() == null || containsKey(value.getRegistryName()))
			throw new IllegalArgumentException("Cannot register " + value.getClass().getName() + " as " + value.getRegistryName());
		put(value.getRegistryName(), value);
	}

}
