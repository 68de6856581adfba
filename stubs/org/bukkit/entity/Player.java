// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	boolean op = false;

	public Player(String name) {
		super(name);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// an operator holds every permission, the others none
	public boolean hasPermission(String permission) {
		return op;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void sendMessage(BaseComponent component) {
			// Sends legacy text; Spigot sends the component itself.
			Player.this.sendMessage(component.toLegacyText());
		}

	}

}
