// Stand-in for a Minecraft server, not a Minecraft server: the part of the host that HubArmor needs.
package org.bukkit.standin;

import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A titled row of slots; a player's has four armor slots too. */
public class StandInInventory implements PlayerInventory {

	final String title;
	final ItemStack[] slots;
	/** Helmet, chestplate, leggings, boots. */
	final ItemStack[] armor = new ItemStack[4];

	public StandInInventory(int size, String title){
		this.title = title;
		slots = new ItemStack[size];
	}

	public String getName(){
		return title;
	}

	public void setItem(int index, ItemStack item){
		slots[index] = item;
	}

	/**
	 * Null matches an empty slot here; Bukkit returns false for null.
	 */
	public boolean contains(ItemStack item){
		return Arrays.asList(slots).contains(item);
	}

	public void setHelmet(ItemStack helmet){
		armor[0] = helmet;
	}

	public void setChestplate(ItemStack chestplate){
		armor[1] = chestplate;
	}

	public void setLeggings(ItemStack leggings){
		armor[2] = leggings;
	}

	public void setBoots(ItemStack boots){
		armor[3] = boots;
	}

	/** Prints the slots that hold an item. */
	void print(PrintStream out){
		for(int i = 0; i < slots.length; i++){
			if(slots[i] != null){ out.println("  " + i + ": " + slots[i]); }
		}
	}
}
