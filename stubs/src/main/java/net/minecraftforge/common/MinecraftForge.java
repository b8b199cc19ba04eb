// Stand-in for Forge's MinecraftForge: only what the mod calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {

	/** The game's bus; the host makes it anew for each load. */
	public static EventBus EVENT_BUS = new EventBus();

}
