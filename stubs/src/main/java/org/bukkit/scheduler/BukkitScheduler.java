// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler extends Timer {
	public BukkitScheduler() {
		super(true);
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, final Runnable task, long delay, long period) {
		// Tasks run on this timer's thread at 50 ms per tick, not on Bukkit's main server thread.
		scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				task.run();
			}
		}, delay * 50, period * 50);
	}
}
