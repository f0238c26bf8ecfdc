// Stand-in for the Bukkit server.
package org.bukkit;

import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public Player getPlayer(String name) {
		// Exact name, ignoring case; Bukkit's getPlayer also matches a name prefix.
		return players.get(name.toLowerCase());
	}

	/**
	 * Bukkit's Server has no main; this one enables plugin.yml's main class, then reads console
	 * lines until input ends: 'kill name', 'op player', 'perm player node' or 'player /command
	 * args'.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = new World();
		for (String name : args) {
			server.players.put(name.toLowerCase(), new Player(name, new Location(world)));
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.server = server;
		plugin.description = description;
		server.pluginManager.enablePlugin(plugin);
		Permissions permissions = null;
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split("\\s+");
			Player player = words.length > 1 ? server.getPlayer(words[1]) : null;
			if (words[0].equals("kill") && words.length == 2) {
				for (Entity entity : world.entities) {
					if (entity.getName().equalsIgnoreCase(words[1])) {
						entity.setHealth(0);
					}
				}
			} else if (words[0].equals("op") && player != null) {
				player.op = true;
			} else if (words[0].equals("perm") && player != null && words.length == 3) {
				if (permissions == null) {
					permissions = new Permissions();
					server.pluginManager.enablePlugin(permissions);
				}
				permissions.getHandler().granted.add(player.getName() + " " + words[2]);
			} else if (words.length > 1 && words[1].startsWith("/") && server.getPlayer(words[0]) != null) {
				String label = words[1].substring(1).toLowerCase();
				plugin.onCommand(server.getPlayer(words[0]), new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
		server.scheduler.cancel();
	}
}
