// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Server getScheduler() {
		// Returns the server itself, unlike Bukkit, which returns a BukkitScheduler.
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}

}
