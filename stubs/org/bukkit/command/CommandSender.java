// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit.command;

public class CommandSender {

	final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		// Prints "[name] message" to standard output, which the tests read; Bukkit delivers it to
		// the sender.
		System.out.println("[" + name + "] " + message);
	}

}
