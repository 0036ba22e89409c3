// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	/** Hands each event to the listener's @EventHandler methods that take its type. */
	void registerEvents(Listener listener, Plugin plugin);
}
