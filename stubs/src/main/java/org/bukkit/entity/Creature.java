// Stand-in for Bukkit's Creature.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creature extends Entity {
	private Player target;

	public Creature(String name, Location location) {
		super(name, location);
	}

	public void setTarget(Player target) {
		// Prints on each change of target; null throws here once a target is set, though Bukkit
		// takes null to clear it.
		if (target != this.target) {
			System.out.println(getName() + " targets " + target.getName());
		}
		this.target = target;
	}
}
