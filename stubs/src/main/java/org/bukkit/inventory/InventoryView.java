// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit.inventory;

/** What a player has open. */
public class InventoryView {
}
