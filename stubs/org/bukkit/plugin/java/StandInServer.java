// Stand-in for a Minecraft server: enables the plugin, then reads console lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class StandInServer{
	
	public static final Map<String, Player> players = new LinkedHashMap<>();
	
	private static PrintStream out;
	
	public static void main(String[] args) throws Exception{
		run(new File("plugins"), new Scanner(System.in), System.out);
	}
	
	public static void run(File plugins, Scanner in, PrintStream printTo) throws Exception{
		out = printTo;
		players.clear();
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.configFile = new File(plugins, yml.getString("name") + "/config.yml");
		for(String name : yml.getConfigurationSection("commands").getKeys(false))
			plugin.commands.put(name, new PluginCommand(name));
		plugin.onEnable();
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" +");
			if(words[0].equals("join"))
				players.put(words[1], new OnlinePlayer(words));
			else{
				String label = words[1].substring(1);
				CommandSender sender = words[0].equals("console") ? new Sender("console") : players.get(words[0]);
				// Unlike a Bukkit server, which reports an unknown command, an unregistered label
				// throws here.
				plugin.commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
			out.println(players.values());
		}
	}
	
	private static class Sender implements CommandSender{
		
		final String name;
		
		final String[] permissions;
		
		Sender(String name, String... permissions){
			this.name = name;
			this.permissions = permissions;
		}
		
		public void sendMessage(String message){
			out.println(name + " < " + message);
		}
		
		public String getName(){
			return name;
		}
		
		public boolean hasPermission(String permission){
			// Only listed names count, so the console holds none; on Bukkit it is op and passes
			// undefined permission checks.
			return Arrays.asList(permissions).contains(permission);
		}
		
	}
	
	private static final class OnlinePlayer extends Sender implements Player{
		
		private int level;
		
		OnlinePlayer(String[] words){
			super(words[1], Arrays.copyOfRange(words, 3, words.length));
			level = Integer.parseInt(words[2]);
		}
		
		public int getLevel(){
			return level;
		}
		
		public void setLevel(int level){
			this.level = level;
		}
		
		@Override
		public String toString(){
			return name + " " + level;
		}
		
	}
	
}
