// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.event.server.ServerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<ServerListener> listeners = new ArrayList<ServerListener>();

	/**
	 * Type, priority and plugin are ignored here, unlike Bukkit's per-type, priority-ordered
	 * dispatch.
	 */
	public void registerEvent(Event.Type type, ServerListener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
		for (ServerListener listener : listeners) {
			listener.onPluginEnable(new PluginEnableEvent(plugin));
		}
	}
}
