// Stand-in for Bukkit's Wolf.
package org.bukkit.entity;

import org.bukkit.Location;

public class Wolf extends Creature {
	public Wolf(String name, Location location) {
		super(name, location);
	}

	/**
	 * Empty here; in Bukkit this sets the wolf's angry state.
	 */
	public void setAngry(boolean angry) {
	}
}
