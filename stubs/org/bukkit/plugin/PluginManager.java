// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// the stand-in fires no events, so it keeps no listeners
	}

}
