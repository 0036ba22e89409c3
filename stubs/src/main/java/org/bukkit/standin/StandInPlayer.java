// Stand-in for a Minecraft server, not a Minecraft server: the part of the host that HubArmor needs.
package org.bukkit.standin;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player on the stand-in server: what it is shown is printed. */
public class StandInPlayer implements Player {

	final StandInServer server;
	final String name;
	Set<String> permissions;
	final StandInInventory inventory = new StandInInventory(36, "container.inventory");
	/** The inventory that the player has open, or null. */
	StandInInventory open;

	StandInPlayer(StandInServer server, String name){
		this.server = server;
		this.name = name;
	}

	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		server.out.println("[" + name + "] " + message);
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory){
		open = (StandInInventory)inventory;
		server.out.println(name + " opens " + open.title + ":");
		open.print(server.out);
		return new InventoryView();
	}

	public void closeInventory(){
		server.out.println(name + " closes " + open.title);
		open = null;
	}

	/**
	 * The held item is always slot 0; Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand(){
		return inventory.slots[0] == null ? new ItemStack(Material.AIR) : inventory.slots[0];
	}

	public boolean performCommand(String command){
		return server.dispatch(this, command);
	}
}
