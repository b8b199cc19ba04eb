// Stand-in for Minecraft's ItemGroup: only what the mod calls.
package net.minecraft.item;

public abstract class ItemGroup {

	public final String label;
	public String background;

	public ItemGroup(String label) {
		this.label = label;
	}

	/** The icon. */
	public abstract ItemStack func_78016_d();

	/** Sets the background image. */
	public ItemGroup func_78025_a(String background) {
		this.background = background;
		return this;
	}

	public boolean hasSearchBar() {
		return false;
	}

}
