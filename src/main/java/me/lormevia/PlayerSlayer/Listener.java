/*
 * When the Permissions plugin is enabled, hands its handler to PlayerSlayer's static
 * permissionHandler and sets superPerms to true.
 */
package me.lormevia.PlayerSlayer;

import com.nijikokun.bukkit.Permissions.Permissions;

import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.event.server.ServerListener;

public class Listener extends ServerListener {
	public void onPluginEnable(PluginEnableEvent event) {
		if (event.getPlugin() instanceof Permissions) {
			PlayerSlayer.permissionHandler = ((Permissions) event.getPlugin()).getHandler();
			PlayerSlayer.superPerms = true;
		}
	}
}
