// Stand-in for the Bukkit API's PluginCommand.
package org.bukkit.command;

public final class PluginCommand extends Command{
	
	private CommandExecutor executor;
	
	public PluginCommand(String name){
		super(name);
	}
	
	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}
	
	/**
	 * Skips Bukkit's enabled and permission checks.
	 */
	public void execute(CommandSender sender, String label, String[] args){
		if(!executor.onCommand(sender, this, label, args))
			sender.sendMessage("/" + label);
	}
	
}
