// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private Server server;

	public void runTaskTimer(Plugin plugin, long delay, long period) {
		server = plugin.getServer();
		server.schedule(this, delay, period);
	}

	// Stops later runs, not the one under way.
	public void cancel() {
		server.cancel(this);
	}
}
