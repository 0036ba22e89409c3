/*
 * Adds a server plugin that lets players put on armor pieces picked from a menu. On enable the
 * class registers itself as the listener for its own event handlers. The /armor command either
 * opens the menu through ArmorGUI.onOpenArmor or reloads the config. Clicks inside the menu are
 * cancelled and turned into armor-slot changes after a per-material permission check. A configured
 * item is handed out on join, and right-clicking with an item of that type runs the same command.
 * Nearly all player-facing text comes from config keys, with '&' color codes converted to '§'.
 */
package com.zalrarex.hubarmor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin entry point and the event listener, so one instance holds the config
 * that every handler reads.
 */
public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		this.getLogger().info(">> HubArmor by AuthorOne/AuthorTwo is enabled!");
		// Registers this instance with itself as the owning plugin; without this call none of the
		// @EventHandler methods would ever run.
		getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml only when no file exists yet. The message keys read later
		// are used directly, so each one must be present.
		saveDefaultConfig();
	}

	/**
	 * Returns false only for non-player senders, which tells Bukkit to show the command's usage
	 * text. Every other path returns true, even when nothing is done.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Only players can perform this command!");
			return false;
		}
		Player p = (Player)sender;
		// Only the "armor" command is handled; any other command routed here falls through to
		// return true with no output.
		if(cmd.getName().equalsIgnoreCase("armor")){
			// With no arguments the menu opens. A first argument other than "reload" is silently
			// ignored.
			if(args.length < 1){
				if(p.hasPermission("hubarmor.open")){
					// Swapping '&' for '§' turns config color codes into chat formatting, e.g.
					// "&aOpening" shows as green "Opening".
					p.sendMessage(getConfig().getString("Open-Msg").replace('&', '§'));
					ArmorGUI.onOpenArmor(p);
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			else if(args[0].equalsIgnoreCase("reload")){
				if(p.hasPermission("hubarmor.admin")){
					// Rereads config.yml, so message, join-item and slot changes apply without a
					// restart.
					reloadConfig();
					p.sendMessage(ChatColor.RED + "Config.yml Reloaded! Plugin by AuthorOne/AuthorTwo");
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
		}
		return true;
	}
	
	@EventHandler
	public void onGuiClickInv(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		Inventory inv = e.getInventory();
		ItemStack click = e.getCurrentItem();
		// Any inventory whose name contains the green "Hub Armor" text counts as the menu. The
		// click is cancelled before the null checks, so even clicks on empty slots cannot move
		// items.
		if(inv.getName().contains(ChatColor.GREEN + "Hub Armor")){
			e.setCancelled(true);
			if(click == null) { return; }
			// Without meta there is no display name to test, so the click is dropped here.
			if(click.getItemMeta() == null) { return; }
			// The literal is compared first, so an item with no display name gives false instead
			// of an exception. Only this red name marks the reset button.
			if((ChatColor.RED + "Reset all armor.").equals(click.getItemMeta().getDisplayName())){
				// All four armor slots are cleared and the menu closes, whatever the player was
				// wearing.
				p.getInventory().setChestplate(null);
				p.getInventory().setBoots(null);
				p.getInventory().setHelmet(null);
				p.getInventory().setLeggings(null);
				p.sendMessage(getConfig().getString("Clear-Msg").replace('&', '§'));
				p.closeInventory();
			}
			// Each block below matches one material and puts a new one-item stack into the
			// matching slot, overwriting the piece worn there. Materials not listed cause nothing
			// beyond the cancelled click. On a denied permission the menu stays open.
			if(click.getType() == Material.DIAMOND_HELMET){
				// Diamond pieces share one permission for all four slots; the iron, chain, gold
				// and leather tiers below follow the same pattern.
				if(p.hasPermission("hubarmor.diamond")){
					p.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.DIAMOND_CHESTPLATE){
				if(p.hasPermission("hubarmor.diamond")){
					p.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.DIAMOND_LEGGINGS){
				if(p.hasPermission("hubarmor.diamond")){
					p.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.DIAMOND_BOOTS){
				if(p.hasPermission("hubarmor.diamond")){
					p.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.IRON_HELMET){
				if(p.hasPermission("hubarmor.iron")){
					p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.IRON_CHESTPLATE){
				if(p.hasPermission("hubarmor.iron")){
					p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.IRON_LEGGINGS){
				if(p.hasPermission("hubarmor.iron")){
					p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.IRON_BOOTS){
				if(p.hasPermission("hubarmor.iron")){
					p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			// Chainmail checks "hubarmor.chain", not a name spelled after the material.
			if(click.getType() == Material.CHAINMAIL_HELMET){
				if(p.hasPermission("hubarmor.chain")){
					p.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.CHAINMAIL_CHESTPLATE){
				if(p.hasPermission("hubarmor.chain")){
					p.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.CHAINMAIL_LEGGINGS){
				if(p.hasPermission("hubarmor.chain")){
					p.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.CHAINMAIL_BOOTS){
				if(p.hasPermission("hubarmor.chain")){
					p.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.GOLD_HELMET){
				if(p.hasPermission("hubarmor.gold")){
					p.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.GOLD_CHESTPLATE){
				if(p.hasPermission("hubarmor.gold")){
					p.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.GOLD_LEGGINGS){
				if(p.hasPermission("hubarmor.gold")){
					p.getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.GOLD_BOOTS){
				if(p.hasPermission("hubarmor.gold")){
					p.getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.LEATHER_HELMET){
				if(p.hasPermission("hubarmor.leather")){
					p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.LEATHER_CHESTPLATE){
				if(p.hasPermission("hubarmor.leather")){
					p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.LEATHER_LEGGINGS){
				if(p.hasPermission("hubarmor.leather")){
					p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
			if(click.getType() == Material.LEATHER_BOOTS){
				if(p.hasPermission("hubarmor.leather")){
					p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
					p.sendMessage(getConfig().getString("Equip-Msg").replace('&', '§'));
					p.closeInventory();
				}
				else {
					p.sendMessage(getConfig().getString("No-Permissions").replace('&', '§'));
				}
			}
		}
	}
	
	@EventHandler
	public void onArmorJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// The name must match a Material constant exactly, e.g. "COMPASS". An unknown name gives
		// null from getMaterial.
		Material material = Material.getMaterial(getConfig().getString("Join-Item"));
		ItemStack join = new ItemStack(material);
		ItemMeta joinm = join.getItemMeta();
		joinm.setDisplayName(getConfig().getString("Item-Name").replace('&', '§'));
		join.setItemMeta(joinm);
		// Matches only a stack equal to the one built here (same type, display name and amount of
		// one). This keeps a rejoining player who still holds the item from getting a second copy.
		if(p.getInventory().contains(join)){
			return;
		}
		else {
			// Both the GiveOnJoin flag and the hubarmor.join permission are needed.
			if(getConfig().getBoolean("GiveOnJoin") && p.hasPermission("hubarmor.join")){
				// Inv-Slot is counted from 1 in the config, so Inv-Slot 5 places the item at index
				// 4. Whatever was in that slot is replaced.
				p.getInventory().setItem(getConfig().getInt("Inv-Slot") - 1, join);
			}
		}
	}
	
	@EventHandler
	public void onArmorClickJoin(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Left clicks and physical actions fall to the return below, so only right clicks on air
		// or a block can open the menu.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			// Only the material is compared, not the display name, so any item of the Join-Item
			// type opens the menu. performCommand runs as the player, so the hubarmor.open check
			// in onCommand still decides whether the menu appears.
			if(p.getItemInHand().getType() == Material.getMaterial(getConfig().getString("Join-Item"))){
				p.performCommand("armor");
			}
			else {
				return;
			}
		}
		else {
			return;
		}
		
	}
}
