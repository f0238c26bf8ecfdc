// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Creature;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Wolf;

public class World {
	public final List<Entity> entities = new ArrayList<Entity>();

	public Creature spawnCreature(Location location, CreatureType type) {
		// Prints each spawn to standard output, which Bukkit does not.
		System.out.println(type + " spawned");
		return type == CreatureType.WOLF ? new Wolf(type.name(), location) : new Creature(type.name(), location);
	}
}
