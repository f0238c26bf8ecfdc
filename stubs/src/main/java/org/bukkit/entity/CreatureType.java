// Stand-in for Bukkit's CreatureType.
package org.bukkit.entity;

public enum CreatureType {
	ZOMBIE, SKELETON, GHAST, SPIDER, SLIME, CREEPER, GIANT, MONSTER, WOLF, PIG_ZOMBIE
}
