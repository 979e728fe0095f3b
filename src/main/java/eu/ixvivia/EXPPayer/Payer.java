/*
 * Handles /payxp <player> <levels> through nested checks on sender type, permission, argument
 * count, self-target, online status, number format, receiver permission, balance and the
 * configured maximum. The first check that fails sends its configured error. Only when all of them
 * pass are levels moved and both players told, with placeholders filled in.
 */
package eu.ixvivia.EXPPayer;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Payer implements CommandExecutor{
	
	public EXPPayer plugin;
	
	public Payer(EXPPayer instance){
		this.plugin = instance;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("payxp")) {
    		if (sender instanceof Player) {
        		if (sender.hasPermission("exppayer.send")) {
        			if(args.length != 2){
        				sender.sendMessage(conf("messages.errors.usage"));
        				}
        			else if(!sender.getName().equals(args[0])){
        				if(isOnline(args[0])){
	        				// For a digit string too large for int, toInt returns 0, so the
	        				// nonzero test rejects both "0" and "99999999999" before
	        				// Integer.parseInt below could throw.
	        				if(StringUtils.isNumeric(args[1]) && NumberUtils.toInt(args[1])==Math.abs(NumberUtils.toInt(args[1])) && NumberUtils.toInt(args[1]) != 0){
		        				if(Bukkit.getPlayer(args[0]).hasPermission("exppayer.receive")){
				        			if(((Player) sender).getLevel() >= Integer.parseInt(args[1])){
				        				// A request equal to the limit passes: with the default of
				        				// 20, sending 20 works and 21 is refused.
				        				if(!(Integer.parseInt(args[1])>plugin.getConfig().getInt("max-exp-levels"))){
						        			InitializePay.pay((Player) sender, Bukkit.getPlayer(args[0]), Integer.parseInt(args[1]));
						        			sender.sendMessage(conf("messages.sent").replaceAll("%player%", args[0]).replaceAll("%levels%", args[1]));
						        			Bukkit.getPlayer(args[0]).sendMessage(conf("messages.received").replaceAll("%player%", sender.getName()).replaceAll("%levels%", args[1]));
				        				}
				        				else{
				        					sender.sendMessage(conf("messages.errors.too-exp").replaceAll("%max%", String.valueOf(plugin.getConfig().getInt("max-exp-levels"))));
				        				}
				        			}
				        			else{
				        				sender.sendMessage(conf("messages.errors.insufficient-exp").replaceAll("%levels%", args[1]));
				        			}
		        				}
		        				else{
		        					sender.sendMessage(conf("messages.no-permissions.receive").replaceAll("%player%", args[0]));
		        				}
		        			}
		        			else{
		        				sender.sendMessage(conf("messages.errors.no-number"));
		        			}
        				}
        				else{
        					sender.sendMessage(conf("messages.errors.no-player").replaceAll("%player%", args[0]));
        				}
        			}
        			else{
        				sender.sendMessage(conf("messages.errors.yourself"));
        			}
        		}
        		else{
        			sender.sendMessage(conf("messages.no-permissions.send"));
        		}
        	}
    		else{
    			sender.sendMessage(conf("messages.errors.console"));
    		}
    	}
		// Returning true in every case stops Bukkit from printing the usage text, because errors
		// go out as config messages.
		return true;
	}
	
	private String conf(String config){
		// Turns & colour codes into the section-sign form that chat renders.
		return plugin.getConfig().getString(config).replaceAll("&", "§");
	}
	
	/**
	 * Names are matched case-sensitively, as in the self check on args[0], so the exact name must
	 * be typed.
	 */
	private boolean isOnline(String arg){
		for(Player p : Bukkit.getOnlinePlayers()){
			if(p.getName().equals(arg))
				return true;
		}
		return false;
	}
	
}
