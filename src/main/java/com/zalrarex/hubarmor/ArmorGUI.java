/*
 * Builds a per-player armor selection menu and opens it for that player. A 45-slot chest inventory
 * is filled with twenty armor pieces, one per slot: a helmet, chestplate, leggings and boots in
 * each of five materials. Each piece gets a yellow display name naming its material and a one-line
 * lore that is green or red depending on whether the player holds that material's permission. A
 * nether star labelled as a reset button goes in the bottom row. The player sees the inventory
 * before it is returned, so the caller gets the same object the player is looking at.
 */
package com.zalrarex.hubarmor;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only a static factory; nothing is stored between calls, so every call builds a fresh
 * inventory from the player's current permissions.
 */
public class ArmorGUI {

	/**
	 * Creates, fills and opens the menu for the given player, then returns it; permissions are
	 * read at call time, so a change in permissions shows only the next time this is called.
	 */
	public static Inventory onOpenArmor(Player player){
		
		// The null holder means the inventory is not attached to any block or entity; 45 slots
		// give five rows of nine, numbered 0 to 44 from the top left.
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.GREEN + "Hub Armor");
		//	Diamond	//
		
		ItemStack dh = new ItemStack(Material.DIAMOND_HELMET); ItemMeta dhmeta = dh.getItemMeta(); List<String> dhlore = new ArrayList<String>();
		// All four diamond pieces share this exact name, so only their Material tells them apart;
		// the same holds within each of the other materials.
		dhmeta.setDisplayName(ChatColor.YELLOW + "Diamond Hub Armor");
		// The permission is checked separately for each piece, but all four diamond pieces test
		// the same node, so they always show the same lore line.
		if(player.hasPermission("hubarmor.diamond")){dhlore.add(ChatColor.GREEN + "Left/Right to equip.");}else{dhlore.add(ChatColor.RED + "You cant use this.");}
		// The lore list holds exactly one line; the meta changes take effect on the item only once
		// written back with setItemMeta.
		dhmeta.setLore(dhlore); dh.setItemMeta(dhmeta);
		
		ItemStack dc = new ItemStack(Material.DIAMOND_CHESTPLATE); ItemMeta dcmeta = dc.getItemMeta(); List<String> dclore = new ArrayList<String>();
		dcmeta.setDisplayName(ChatColor.YELLOW + "Diamond Hub Armor");
		if(player.hasPermission("hubarmor.diamond")){dclore.add(ChatColor.GREEN + "Left/Right to equip.");}else{dclore.add(ChatColor.RED + "You cant use this.");}
		dcmeta.setLore(dclore); dc.setItemMeta(dcmeta);
		
		ItemStack dl = new ItemStack(Material.DIAMOND_LEGGINGS); ItemMeta dlmeta = dl.getItemMeta(); List<String> dllore = new ArrayList<String>();
		dlmeta.setDisplayName(ChatColor.YELLOW + "Diamond Hub Armor");
		if(player.hasPermission("hubarmor.diamond")){dllore.add(ChatColor.GREEN + "Left/Right to equip.");}else{dllore.add(ChatColor.RED + "You cant use this.");}
		dlmeta.setLore(dllore); dl.setItemMeta(dlmeta);
		
		ItemStack db = new ItemStack(Material.DIAMOND_BOOTS); ItemMeta dbmeta = db.getItemMeta(); List<String> dblore = new ArrayList<String>();
		dbmeta.setDisplayName(ChatColor.YELLOW + "Diamond Hub Armor");
		if(player.hasPermission("hubarmor.diamond")){dblore.add(ChatColor.GREEN + "Left/Right to equip.");}else{dblore.add(ChatColor.RED + "You cant use this.");}
		dbmeta.setLore(dblore); db.setItemMeta(dbmeta);	
		
		//	Iron	//
		
		ItemStack ih = new ItemStack(Material.IRON_HELMET); ItemMeta ihmeta = ih.getItemMeta(); List<String> ihlore = new ArrayList<String>();
		// Iron pieces repeat the diamond pattern with the hubarmor.iron node.
		ihmeta.setDisplayName(ChatColor.YELLOW + "Iron Hub Armor");
		if(player.hasPermission("hubarmor.iron")){ihlore.add(ChatColor.GREEN + "Left/Right to equip.");}else{ihlore.add(ChatColor.RED + "You cant use this.");}
		ihmeta.setLore(ihlore); ih.setItemMeta(ihmeta);

		ItemStack ic = new ItemStack(Material.IRON_CHESTPLATE); ItemMeta icmeta = ic.getItemMeta(); List<String> iclore = new ArrayList<String>();
		icmeta.setDisplayName(ChatColor.YELLOW + "Iron Hub Armor");
		if(player.hasPermission("hubarmor.iron")){iclore.add(ChatColor.GREEN + "Left/Right to equip.");}else{iclore.add(ChatColor.RED + "You cant use this.");}
		icmeta.setLore(iclore); ic.setItemMeta(icmeta);

		ItemStack il = new ItemStack(Material.IRON_LEGGINGS); ItemMeta ilmeta = il.getItemMeta(); List<String> illore = new ArrayList<String>();
		ilmeta.setDisplayName(ChatColor.YELLOW + "Iron Hub Armor");
		if(player.hasPermission("hubarmor.iron")){illore.add(ChatColor.GREEN + "Left/Right to equip.");}else{illore.add(ChatColor.RED + "You cant use this.");}
		ilmeta.setLore(illore); il.setItemMeta(ilmeta);

		ItemStack ib = new ItemStack(Material.IRON_BOOTS); ItemMeta ibmeta = ib.getItemMeta(); List<String> iblore = new ArrayList<String>();
		ibmeta.setDisplayName(ChatColor.YELLOW + "Iron Hub Armor");
		if(player.hasPermission("hubarmor.iron")){iblore.add(ChatColor.GREEN + "Left/Right to equip.");}else{iblore.add(ChatColor.RED + "You cant use this.");}
		ibmeta.setLore(iblore); ib.setItemMeta(ibmeta);

		//	Chain	//

		ItemStack ch = new ItemStack(Material.CHAINMAIL_HELMET); ItemMeta chmeta = ch.getItemMeta(); List<String> chlore = new ArrayList<String>();
		// Chain pieces use the hubarmor.chain node and CHAINMAIL materials.
		chmeta.setDisplayName(ChatColor.YELLOW + "Chain Hub Armor");
		if(player.hasPermission("hubarmor.chain")){chlore.add(ChatColor.GREEN + "Left/Right to equip.");}else{chlore.add(ChatColor.RED + "You cant use this.");}
		chmeta.setLore(chlore); ch.setItemMeta(chmeta);

		ItemStack cc = new ItemStack(Material.CHAINMAIL_CHESTPLATE); ItemMeta ccmeta = cc.getItemMeta(); List<String> cclore = new ArrayList<String>();
		ccmeta.setDisplayName(ChatColor.YELLOW + "Chain Hub Armor");
		if(player.hasPermission("hubarmor.chain")){cclore.add(ChatColor.GREEN + "Left/Right to equip.");}else{cclore.add(ChatColor.RED + "You cant use this.");}
		ccmeta.setLore(cclore); cc.setItemMeta(ccmeta);

		ItemStack cl = new ItemStack(Material.CHAINMAIL_LEGGINGS); ItemMeta clmeta = cl.getItemMeta(); List<String> cllore = new ArrayList<String>();
		clmeta.setDisplayName(ChatColor.YELLOW + "Chain Hub Armor");
		if(player.hasPermission("hubarmor.chain")){cllore.add(ChatColor.GREEN + "Left/Right to equip.");}else{cllore.add(ChatColor.RED + "You cant use this.");}
		clmeta.setLore(cllore); cl.setItemMeta(clmeta);

		ItemStack cb = new ItemStack(Material.CHAINMAIL_BOOTS); ItemMeta cbmeta = cb.getItemMeta(); List<String> cblore = new ArrayList<String>();
		cbmeta.setDisplayName(ChatColor.YELLOW + "Chain Hub Armor");
		if(player.hasPermission("hubarmor.chain")){cblore.add(ChatColor.GREEN + "Left/Right to equip.");}else{cblore.add(ChatColor.RED + "You cant use this.");}
		cbmeta.setLore(cblore); cb.setItemMeta(cbmeta);

		//	Gold	//

		ItemStack gh = new ItemStack(Material.GOLD_HELMET); ItemMeta ghmeta = gh.getItemMeta();List<String> ghlore = new ArrayList<String>();
		// Gold pieces use the hubarmor.gold node.
		ghmeta.setDisplayName(ChatColor.YELLOW + "Gold Hub Armor");
		if(player.hasPermission("hubarmor.gold")){ghlore.add(ChatColor.GREEN + "Left/Right to equip.");}else{ghlore.add(ChatColor.RED + "You cant use this.");}
		ghmeta.setLore(ghlore); gh.setItemMeta(ghmeta);

		ItemStack gc = new ItemStack(Material.GOLD_CHESTPLATE); ItemMeta gcmeta = gc.getItemMeta(); List<String> gclore = new ArrayList<String>();
		gcmeta.setDisplayName(ChatColor.YELLOW + "Gold Hub Armor");
		if(player.hasPermission("hubarmor.gold")){gclore.add(ChatColor.GREEN + "Left/Right to equip.");}else{gclore.add(ChatColor.RED + "You cant use this.");}
		gcmeta.setLore(gclore); gc.setItemMeta(gcmeta);

		ItemStack gl = new ItemStack(Material.GOLD_LEGGINGS); ItemMeta glmeta = gl.getItemMeta(); List<String> gllore = new ArrayList<String>();
		glmeta.setDisplayName(ChatColor.YELLOW + "Gold Hub Armor");
		if(player.hasPermission("hubarmor.gold")){gllore.add(ChatColor.GREEN + "Left/Right to equip.");}else{gllore.add(ChatColor.RED + "You cant use this.");}
		glmeta.setLore(gllore); gl.setItemMeta(glmeta);

		ItemStack gb = new ItemStack(Material.GOLD_BOOTS); ItemMeta gbmeta = gb.getItemMeta(); List<String> gblore = new ArrayList<String>();
		gbmeta.setDisplayName(ChatColor.YELLOW + "Gold Hub Armor");
		if(player.hasPermission("hubarmor.gold")){gblore.add(ChatColor.GREEN + "Left/Right to equip.");}else{gblore.add(ChatColor.RED + "You cant use this.");}
		gbmeta.setLore(gblore); gb.setItemMeta(gbmeta);

		//	Leather	//

		ItemStack lh = new ItemStack(Material.LEATHER_HELMET); ItemMeta lhmeta = lh.getItemMeta(); List<String> lhlore = new ArrayList<String>();
		// Leather pieces use the hubarmor.leather node.
		lhmeta.setDisplayName(ChatColor.YELLOW + "Leather Hub Armor");
		if(player.hasPermission("hubarmor.leather")){lhlore.add(ChatColor.GREEN + "Left/Right to equip.");}else{lhlore.add(ChatColor.RED + "You cant use this.");}
		lhmeta.setLore(lhlore); lh.setItemMeta(lhmeta);

		ItemStack lc = new ItemStack(Material.LEATHER_CHESTPLATE); ItemMeta lcmeta = lc.getItemMeta(); List<String> lclore = new ArrayList<String>();
		lcmeta.setDisplayName(ChatColor.YELLOW + "Leather Hub Armor");
		if(player.hasPermission("hubarmor.leather")){lclore.add(ChatColor.GREEN + "Left/Right to equip.");}else{lclore.add(ChatColor.RED + "You cant use this.");}
		lcmeta.setLore(lclore); lc.setItemMeta(lcmeta);

		ItemStack ll = new ItemStack(Material.LEATHER_LEGGINGS); ItemMeta llmeta = ll.getItemMeta(); List<String> lllore = new ArrayList<String>();
		llmeta.setDisplayName(ChatColor.YELLOW + "Leather Hub Armor");
		if(player.hasPermission("hubarmor.leather")){lllore.add(ChatColor.GREEN + "Left/Right to equip.");}else{lllore.add(ChatColor.RED + "You cant use this.");}
		llmeta.setLore(lllore); ll.setItemMeta(llmeta);

		ItemStack lb = new ItemStack(Material.LEATHER_BOOTS); ItemMeta lbmeta = lb.getItemMeta(); List<String> lblore = new ArrayList<String>();
		lbmeta.setDisplayName(ChatColor.YELLOW + "Leather Hub Armor");
		if(player.hasPermission("hubarmor.leather")){lblore.add(ChatColor.GREEN + "Left/Right to equip.");}else{lblore.add(ChatColor.RED + "You cant use this.");}
		lbmeta.setLore(lblore); lb.setItemMeta(lbmeta);

		// The reset item gets a red name but no lore and no permission check, so every player sees
		// it the same way.
		ItemStack reset = new ItemStack(Material.NETHER_STAR); ItemMeta resetmeta = reset.getItemMeta();
		resetmeta.setDisplayName(ChatColor.RED + "Reset all armor.");
		reset.setItemMeta(resetmeta);

		// Slots follow row times nine plus column. Helmets fill row 0, columns 2 to 6, in the
		// order diamond, iron, chain, gold, leather, which centres the five pieces around column
		// 4.
		inv.setItem(2, dh);
		inv.setItem(3, ih);
		inv.setItem(4, ch);
		inv.setItem(5, gh);
		inv.setItem(6, lh);

		// Chestplates take row 1, so diamond lands at 9 + 2 = 11 and leather at 9 + 6 = 15,
		// keeping each material in the same column as its helmet.
		inv.setItem(11, dc);
		inv.setItem(12, ic);
		inv.setItem(13, cc);
		inv.setItem(14, gc);
		inv.setItem(15, lc);

		// Leggings take row 2, from 18 + 2 = 20 to 18 + 6 = 24.
		inv.setItem(20, dl);
		inv.setItem(21, il);
		inv.setItem(22, cl);
		inv.setItem(23, gl);
		inv.setItem(24, ll);

		// Boots take row 3, from 27 + 2 = 29 to 27 + 6 = 33; a column therefore reads top to
		// bottom as one full set of a single material.
		inv.setItem(29, db);
		inv.setItem(30, ib);
		inv.setItem(31, cb);
		inv.setItem(32, gb);
		inv.setItem(33, lb);

		// Slot 40 is row 4, column 4 (36 + 4), the middle of the bottom row, directly under the
		// chain column.
		inv.setItem(40, reset);
		
		// The inventory is fully filled before it is opened, so the player never sees a partly
		// built menu.
		player.openInventory(inv);
		return inv;

	}
	
}
