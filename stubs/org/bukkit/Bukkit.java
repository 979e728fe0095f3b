// Stand-in for the Bukkit API's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.StandInServer;

public final class Bukkit{
	
	public static Player getPlayer(String name){
		// Exact match; Bukkit also matches prefixes.
		return StandInServer.players.get(name);
	}
	
	public static Collection<? extends Player> getOnlinePlayers(){
		return StandInServer.players.values();
	}
	
}
