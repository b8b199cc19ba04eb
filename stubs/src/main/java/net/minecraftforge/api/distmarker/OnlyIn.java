// Stand-in for Forge's OnlyIn: only what the mod calls. This host is a client and strips nothing.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {

	Dist value();

}
