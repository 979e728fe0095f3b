/*
 * Moves exp levels from p to target; callers must check bounds first.
 */
package eu.ixvivia.EXPPayer;

import org.bukkit.entity.Player;

public final class InitializePay {
	
	public static void pay(Player p, Player target, int exp){
		p.setLevel(p.getLevel() - exp);
		target.setLevel(target.getLevel() + exp);
	}

}
