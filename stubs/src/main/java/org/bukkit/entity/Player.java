// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit.entity;

public interface Player extends HumanEntity {

	boolean hasPermission(String name);

	/** Runs a command, given without its slash, as this player. */
	boolean performCommand(String command);
}
