// Stand-in for a Minecraft server, not a Minecraft server: the part of the host that HubArmor needs.
package org.bukkit.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in that plugin.yml names, as a server does, then takes one line a player action:
 * join NAME [PERMISSION...] | NAME /COMMAND [ARGS...] | /COMMAND [ARGS...] (the console) | NAME click SLOT | NAME right | NAME left | NAME inv
 */
public class StandInServer implements Server, PluginManager {

	final PrintStream out;
	private final Map<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final Set<String> commands;
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public StandInServer(File root, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		String name = (String)description.get("name");
		// Only the keys under commands become commands here, and aliases listed in plugin.yml are
		// not registered, unlike Bukkit, which registers them.
		commands = ((Map<String, Object>)description.get("commands")).keySet();
		plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(root, "plugins/" + name));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line = in.readLine(); line != null; line = in.readLine()){
			server.handle(line);
		}
	}

	public PluginManager getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)){ handlers.add(new Object[] {listener, method}); }
		}
	}

	private void callEvent(Object event) throws ReflectiveOperationException {
		for(Object[] handler : handlers){
			Method method = (Method)handler[1];
			// Handlers run in registration order with no priorities, unlike Bukkit, which orders
			// them by EventPriority.
			if(method.getParameterTypes()[0].isInstance(event)){ method.invoke(handler[0], event); }
		}
	}

	/** Hands a command line, without its slash, to the plug-in that declares the command. */
	boolean dispatch(CommandSender sender, String line){
		String[] words = line.trim().split(" +");
		String name = words[0].toLowerCase();
		if(!commands.contains(name)){
			sender.sendMessage("Unknown command");
			return false;
		}
		// The value onCommand returns is ignored here, so false prints no usage message, unlike
		// Bukkit, which sends the command's usage when onCommand returns false.
		plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	/** Carries out one line of input. */
	public void handle(String line){
		String[] words = line.trim().split(" +");
		StandInPlayer player = players.get(words[0]);
		try {
			if(words[0].startsWith("/")){
				dispatch(message -> out.println(message), line.trim().substring(1));
			}
			else if(words[0].equals("join") && words.length > 1){
				player = players.get(words[1]);
				if(player == null){
					player = new StandInPlayer(this, words[1]);
					players.put(words[1], player);
				}
				player.permissions = new HashSet<String>(Arrays.asList(words).subList(2, words.length));
				callEvent(new PlayerJoinEvent(player));
			}
			else if(player == null){
				out.println("No player named " + words[0] + " has joined");
			}
			else if(words.length > 1 && words[1].startsWith("/")){
				player.performCommand(line.substring(line.indexOf('/') + 1));
			}
			else if(words.length == 3 && words[1].equals("click")){
				click(player, Integer.parseInt(words[2]));
			}
			else if(words.length == 2 && (words[1].equals("right") || words[1].equals("left"))){
				callEvent(new PlayerInteractEvent(player, words[1].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
			}
			else if(words.length == 2 && words[1].equals("inv")){
				out.println(player.name + " wears " + Arrays.toString(player.inventory.armor) + " and holds:");
				player.inventory.print(out);
			}
			else {
				out.println("Unknown line: " + line);
			}
		} catch(Exception e){
			out.println("Could not handle '" + line + "': " + (e.getCause() != null ? e.getCause() : e));
		}
	}

	/** Clicks a slot of the inventory that the player has open, else of its own; an uncancelled click takes the item. */
	private void click(StandInPlayer player, int slot) throws ReflectiveOperationException {
		StandInInventory inventory = player.open != null ? player.open : player.inventory;
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.slots[slot]);
		callEvent(event);
		if(!event.isCancelled() && inventory.slots[slot] != null){
			out.println(player.name + " takes " + inventory.slots[slot] + " from " + inventory.title);
			inventory.slots[slot] = null;
		}
	}
}
