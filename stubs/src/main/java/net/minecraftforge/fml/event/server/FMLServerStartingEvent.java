// Stand-in for Forge's FMLServerStartingEvent: only what the mod calls.
package net.minecraftforge.fml.event.server;

public class FMLServerStartingEvent {
}
