// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.standin.StandInInventory;

public final class Bukkit {

	public static Inventory createInventory(InventoryHolder owner, int size, String title){
		// Any size is taken here; Bukkit wants a multiple of 9.
		return new StandInInventory(size, title);
	}
}
