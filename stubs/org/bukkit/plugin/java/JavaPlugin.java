// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	
	File configFile;
	
	final Map<String, PluginCommand> commands = new HashMap<>();
	
	private FileConfiguration config;
	
	public void onEnable(){
	}
	
	public PluginCommand getCommand(String name){
		return commands.get(name);
	}
	
	public FileConfiguration getConfig(){
		if(config == null)
			reloadConfig();
		return config;
	}
	
	public void saveConfig(){
		configFile.getParentFile().mkdirs();
		try{
			config.save(configFile);
		}
		catch(IOException e){
			// Bukkit logs this failure instead of throwing.
			throw new RuntimeException(e);
		}
	}
	
	public void reloadConfig(){
		// Bukkit also adds defaults from the jar's config.yml.
		config = new FileConfiguration(configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration()){};
	}
	
}
