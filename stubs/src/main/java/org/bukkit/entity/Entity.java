// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final String name;
	private final Location location;
	private volatile int health = 20;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
		// Unlike Bukkit, construction registers the entity in its world.
		location.world.entities.add(this);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.world;
	}

	public boolean isDead() {
		return health <= 0;
	}

	public void setHealth(int health) {
		this.health = health;
	}
}
