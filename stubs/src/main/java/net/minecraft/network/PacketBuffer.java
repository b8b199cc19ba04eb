// Stand-in for Minecraft's PacketBuffer: only what the mod calls.
package net.minecraft.network;

public class PacketBuffer {
}
