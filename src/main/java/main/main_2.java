/*
 * Plugin entry point. On enable it binds the three vote commands to their executors and registers
 * a timevote instance as an event listener.
 */
package main;

import VOTE.timelistener;
import VOTE.timevote;

import commands.voteday;
import commands.votenight;

import org.bukkit.plugin.java.JavaPlugin;

public class main_2 extends JavaPlugin {

	/**
	 * The single running vote, null when none is running. timevote sets it and timelistener.vote
	 * clears it.
	 */
	public static timelistener TimeVote = null;
	
	public static String KeineRechte = "§cDazu hast du keine Rechte!";
	
	public void onEnable() {
		System.out.println("TimeVote Plugin Aktiviert");
		System.out.println("Made by Plugin_Author");
		
		registerCommands();
		registerListener();
	}//onEnable
	
	public void registerListener() {
		getServer().getPluginManager().registerEvents(new timevote(), this);
	}//regsiter L
	
	public void registerCommands() {
		// Each command name must be declared in the plugin description, or getCommand returns
		// null.
		getCommand("timevote").setExecutor(new timevote());
		getCommand("voteday").setExecutor(new voteday());
		getCommand("votenight").setExecutor(new votenight());

	}//regsiterCommands
	
}// Main_2 Ende
