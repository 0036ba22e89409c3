// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.standin.StandInItemMeta;

public class ItemStack {

	private final Material type;
	private StandInItemMeta meta;

	public ItemStack(Material type){
		this.type = type;
		meta = type == Material.AIR ? null : new StandInItemMeta();
	}

	public Material getType(){
		return type;
	}

	/** A copy of the item's meta; null for AIR. */
	public ItemMeta getItemMeta(){
		return meta == null ? null : meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta){
		this.meta = ((StandInItemMeta)meta).copy();
		return true;
	}

	/**
	 * No amount here; Bukkit's equals also compares the amount.
	 */
	@Override
	public boolean equals(Object o){
		return o instanceof ItemStack && type == ((ItemStack)o).type && Objects.equals(meta, ((ItemStack)o).meta);
	}

	@Override
	public int hashCode(){
		return Objects.hash(type, meta);
	}

	@Override
	public String toString(){
		return type + (meta == null ? "" : meta.toString());
	}
}
