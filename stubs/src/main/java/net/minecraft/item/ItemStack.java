// Stand-in for Minecraft's ItemStack: only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ItemStack {

	/** The block or item in the stack. */
	public final ForgeRegistryEntry<?> item;

	public ItemStack(Block block) {
		this.item = block;
	}

	public ItemStack(Item item) {
		this.item = item;
	}

}
