// Stand-in for the Bukkit API's FileConfiguration, over bspfsystems' YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class FileConfiguration{
	
	private final YamlConfiguration yaml;
	
	protected FileConfiguration(YamlConfiguration yaml){
		this.yaml = yaml;
	}
	
	public FileConfigurationOptions options(){
		// Each call builds a new wrapper, unlike Bukkit, which returns one cached options object.
		return new FileConfigurationOptions(yaml.getOptions());
	}
	
	public void addDefault(String path, Object value){
		yaml.addDefault(path, value);
	}
	
	public String getString(String path){
		return yaml.getString(path);
	}
	
	public int getInt(String path){
		return yaml.getInt(path);
	}
	
	public void save(File file) throws IOException{
		yaml.save(file);
	}
	
}
