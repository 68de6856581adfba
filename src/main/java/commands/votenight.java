/*
 * Casts a night ballot into the running time vote, or tells the player that no vote is running.
 */
package commands;

import VOTE.timelistener;

import main.main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class votenight implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Assumes a player sender; a console sender throws ClassCastException.
		Player p = (Player) sender;
		if(main_2.TimeVote == null) {
			p.sendMessage("§c§lFehler: §cEs läuft keine Abstimmung!");
			return false;
		}
		main_2.TimeVote.vote(p, timelistener.TimeVote.NIGHT);
	
		return false;
	}
	
}
