/*
 * Starts a time vote. A player with vote.TimeVote permission replaces the shared main_2.TimeVote
 * with a new timelistener, which throws away any running tally. Every online player then gets
 * instructions and the clickable buttons.
 */
package VOTE;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class timevote implements CommandExecutor, Listener {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(sender instanceof Player) {
		Player p = (Player) sender; 
		if(p.hasPermission("vote.TimeVote")) {
		main_2.TimeVote = new timelistener(p, null);
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.sendMessage("§6§l---------------§6§lTimeVote §6§l---------------");
				all.sendMessage(" ");
				all.sendMessage("§7Bitte Stimmt mit §e§l/voteday §7 oder §9§l/votenight §7ab!");
				all.sendMessage(" ");
				all.sendMessage("§6§l---------------§6§lTimeVote §6§l---------------");
			}// for ende
			main_2.TimeVote.sendMessage();
		return false;
		}// permission
		// Senders who are not players fall through and get no reply.
		p.sendMessage(main_2.KeineRechte);
	}
	return false;
	}
	
}
