// Stand-in for Minecraft's ITextComponent: only what the mod calls.
package net.minecraft.util.text;

public interface ITextComponent {

	String getString();

}
