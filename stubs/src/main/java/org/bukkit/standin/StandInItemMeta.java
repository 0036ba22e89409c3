// Stand-in for a Minecraft server, not a Minecraft server: the part of the host that HubArmor needs.
package org.bukkit.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.ItemMeta;

/** An item's display name and lore. */
public class StandInItemMeta implements ItemMeta {

	private String displayName;
	private List<String> lore;

	public String getDisplayName(){
		return displayName;
	}

	public void setDisplayName(String name){
		displayName = name;
	}

	public void setLore(List<String> lore){
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public StandInItemMeta copy(){
		StandInItemMeta copy = new StandInItemMeta();
		copy.setDisplayName(displayName);
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object o){
		return o instanceof StandInItemMeta && Objects.equals(displayName, ((StandInItemMeta)o).displayName) && Objects.equals(lore, ((StandInItemMeta)o).lore);
	}

	@Override
	public int hashCode(){
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString(){
		return (displayName == null ? "" : " " + displayName) + (lore == null ? "" : " " + lore);
	}
}
