/*
 * Runs one day-or-night time vote, keeping one vote per player name and two counters. Each ballot
 * goes through vote, which ends the poll once the number of voters reaches the online player count
 * by clearing the shared main_2.TimeVote and calling endTimeVote. endTimeVote waits, then
 * broadcasts the result and runs a console command that sets the world time. sendMessage sends
 * each player clickable buttons that run the vote commands.
 */
package VOTE;

import java.util.ArrayList;

import main.main_2;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class timelistener {
	
	
	Player creator;
	Player target;
	/**
	 * Player names, not Player objects, so a rejoining player still counts as having voted.
	 */
	ArrayList<String> TimeVoted;
	
	public enum TimeVote {
		DAY,
		NIGHT;
	}
	
	int count_DAY = 0;
	int count_NIGHT = 0;
	
	public timelistener(Player p, Player t) {
		this.creator = p;
		this.target = t;
		this.TimeVoted = new ArrayList<String>();
	}
	
	public void vote(Player p, TimeVote v) {
		// A second ballot under the same name lands in the else branch and changes no counter.
		if(!TimeVoted.contains(p.getName())) {
			TimeVoted.add(p.getName());
			 if(v == TimeVote.DAY) {
				count_DAY = count_DAY + 1;
				p.sendMessage("§aDu hast für §e§lTag §agestimmt!");
			} else if (v == TimeVote.NIGHT) {
				count_NIGHT = count_NIGHT + 1;
				p.sendMessage("§aDu hast für §9§lNacht §agestimmt!");
			}
			 
			 // end the vote once every online player has voted
			 if(TimeVoted.size() >= Bukkit.getOnlinePlayers().size()) {
				 // Cleared before the delayed result runs, so later vote commands report that no
				 // vote is running.
				 main_2.TimeVote = null;
				 endTimeVote();
			 }
						
		} else {
			p.sendMessage("§c§lFehler: §cDu hast bereits abgestimmt!");
		}
	}
	
	
	public void endTimeVote() {
		int parti = count_NIGHT + count_DAY;
		// Example: 3 day and 1 night give parti 4, oneP 25, yesP 75, so day wins; a 2 to 2 tie
		// gives exactly 50, which also picks day. With no votes, 100.0/0 is Infinity and
		// Infinity*0 is NaN, so the comparison fails and night is chosen.
		double oneP = 100.0/parti;
		double yesP = oneP * count_DAY;
		// The result is delayed by 300 server ticks, which is 15 seconds at the normal 20 ticks
		// per second.
		Bukkit.getScheduler().runTaskLater(main_2.getPlugin(main_2.class), new Runnable() {
			public void run() {
				if(yesP >= 50) {
					Bukkit.broadcastMessage("§6§l---------------§4§lTimeTimeVote §6§l---------------");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7> §6Es haben mehr als die hälfte für §e§lTag §6Gestimmt!");
					Bukkit.broadcastMessage("§7> §6Die Abstimmung ging §a§l" + count_DAY + " §6zu §4§l" + count_NIGHT + " §6aus!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§6§l---------------§4§lTimeTimeVote §6§l---------------");
					
				 // set Day
					Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "time set day");
				} else {
					Bukkit.broadcastMessage("§6§l---------------§4§lTimeTimeVote §6§l---------------");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7> §6Es haben mehr als die hälfte für §9§lNacht §6Gestimmt!");
					Bukkit.broadcastMessage("§7> §6Die Abstimmung ging §e§l" + count_DAY + " §6zu §9§l" + count_NIGHT + " §6aus!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§6§l---------------§4§lTimeTimeVote §6§l---------------");
				 // set night
					Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "time set night");
				}
			}
			}, 300);	
	
	}// endTimeVote
	
	
	/**
	 * Draws a bar of scale segments, filling the share given by totalP percent. Example: totalP 75
	 * and scale 10 give divide 10, totalB 7.5, finalB 8, so 8 coloured bars and 2 grey. divide
	 * uses integer division, and a scale of 0 throws ArithmeticException.
	 */
	public String getStatistic(double totalP, int scale, ChatColor c) {
		String msg = " §7[";
		int divide = 100 / scale;
		double totalB = totalP / divide;
		int finalB = (int) Math.round(totalB);
		int difference = scale - finalB; 
		for(int i = 0; i < finalB; i++) {
		msg = msg + c +"|";
		}
		for(int i = 0; i < difference; i++) {
			msg = msg + "§8|";
		}
				msg = msg + "§7]";
		return msg;
	}
	
	public void broadcast(String msg) {
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.sendMessage(msg);
		}
	}// broadcast
	
	/**
	 * A fresh component pair is built for each player, so each message has its own objects.
	 */
	public void sendMessage() {
		for(Player all : Bukkit.getOnlinePlayers()) {
		TextComponent DAY = new TextComponent("[DAY]    ");
		DAY.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("Stimme für DAY").color(ChatColor.GRAY).create()));
		DAY.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/Voteday"));
		DAY.setColor(ChatColor.GREEN);
		DAY.setBold(true);
		DAY.addExtra("           ");
		
		TextComponent NIGHT = new TextComponent("    [NIGHT]    ");
		NIGHT.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("Stimme für nacht").color(ChatColor.GRAY).create()));
		NIGHT.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/VoteNIGHT"));
		NIGHT.setColor(ChatColor.RED);
		NIGHT.setBold(true);
		// NIGHT is attached as an extra of DAY, so both buttons arrive as one chat line.
		DAY.addExtra(NIGHT);
		
		all.spigot().sendMessage(DAY);
		}
	}
		
}// class
