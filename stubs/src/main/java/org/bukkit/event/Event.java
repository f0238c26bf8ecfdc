// Stand-in for Bukkit's Event.
package org.bukkit.event;

public class Event {
	public enum Type { PLUGIN_ENABLE }

	public enum Priority { Monitor }
}
