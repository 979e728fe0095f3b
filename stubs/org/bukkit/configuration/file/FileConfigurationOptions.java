// Stand-in for the Bukkit API's FileConfigurationOptions.
package org.bukkit.configuration.file;

import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

public class FileConfigurationOptions{
	
	private final YamlConfigurationOptions options;
	
	FileConfigurationOptions(YamlConfigurationOptions options){
		this.options = options;
	}
	
	public FileConfigurationOptions header(String header){
		// Null throws here; Bukkit accepts null to clear.
		options.setHeader(Arrays.asList(header.split("\n")));
		return this;
	}
	
	public FileConfigurationOptions copyDefaults(boolean value){
		options.setCopyDefaults(value);
		return this;
	}
	
}
