// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	public boolean op;

	public Player(String name, Location location) {
		super(name, location);
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Prints to standard output instead of messaging the player's client as Bukkit does.
	 */
	public void sendMessage(String message) {
		System.out.println("to " + getName() + ": " + message);
	}
}
