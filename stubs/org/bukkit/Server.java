// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final Map<String, Command> commands = new HashMap<String, Command>();
	final List<Player> players = new ArrayList<Player>();
	final CommandSender console = new CommandSender("CONSOLE");
	final PluginManager pluginManager = new PluginManager();
	// the main thread, for the console's lines and the tasks
	public final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);

	// the players named are online; the new server is the one that Bukkit serves
	public Server(String... names) {
		for(String name : names) {
			players.add(new Player(name));
		}
		Bukkit.server = this;
	}

	public Collection<Player> getOnlinePlayers() {
		return players;
	}

	public int broadcastMessage(String message) {
		for(Player all : players) {
			all.sendMessage(message);
		}
		return players.size();
	}

	// a player's command goes to its executor, looked up case-insensitively; the console's commands are only printed
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if(sender == console || command == null) {
			System.out.println(sender.getName() + " /" + commandLine);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		// Waits 50 ms per tick in real time (20 ticks is one second) and returns no task, unlike
		// Bukkit, which returns a BukkitTask.
		scheduler.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

}
