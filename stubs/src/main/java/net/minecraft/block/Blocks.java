// Stand-in for Minecraft's Blocks: only what the mod calls.
package net.minecraft.block;

public class Blocks {

	/** The jukebox. */
	public static final Block field_150421_aI = new Block().setRegistryName("minecraft:jukebox");

}
