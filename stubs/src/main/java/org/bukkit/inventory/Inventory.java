// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit.inventory;

public interface Inventory {

	/** The title. */
	String getName();

	void setItem(int index, ItemStack item);

	/** Whether a slot holds an item equal to this one. */
	boolean contains(ItemStack item);
}
