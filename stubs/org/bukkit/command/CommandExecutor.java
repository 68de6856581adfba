// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
