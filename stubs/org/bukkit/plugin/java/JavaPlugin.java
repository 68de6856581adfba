// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

	static JavaPlugin plugin;

	public JavaPlugin() {
		plugin = this;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		// Gives the last plugin constructed; type.cast throws if it is not a T.
		return type.cast(plugin);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return getServer().commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}

}
