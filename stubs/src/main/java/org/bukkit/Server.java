// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();
}
