// Stand-in for the Permissions plugin's PermissionHandler.
package com.nijiko.permissions;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class PermissionHandler {
	public final Set<String> granted = new HashSet<String>();

	/**
	 * Matches only exact "name node" entries.
	 */
	public boolean has(Player player, String node) {
		return granted.contains(player.getName() + " " + node);
	}
}
