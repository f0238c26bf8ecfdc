// Stand-in for the Permissions plugin's PermissionHandler.
package com.nijiko.permissions;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class PermissionHandler {
	private final Set<String> granted = new HashSet<String>();

	public void grant(Player player, String node) {
		granted.add(player.getName() + " " + node);
	}

	public boolean has(Player player, String node) {
		return granted.contains(player.getName() + " " + node);
	}
}
