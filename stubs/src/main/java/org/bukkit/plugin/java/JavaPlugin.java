// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(Server server, String name, File dataFolder){
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable(){
	}

	/** Called by the server for the commands that plugin.yml declares. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	public final Logger getLogger(){
		return Logger.getLogger(name);
	}

	public final Server getServer(){
		return server;
	}

	/** Copies the jar's config.yml into the data folder when it is not there. */
	public void saveDefaultConfig(){
		File file = new File(dataFolder, "config.yml");
		if(file.exists()){ return; }
		dataFolder.mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")){
			Files.copy(in, file.toPath());
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig(){
		if(config == null){ reloadConfig(); }
		return config;
	}

	public void reloadConfig(){
		// No defaults from the jar's config.yml are attached, unlike Bukkit, so missing keys read
		// null.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}
}
