// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
// The server as one plain class: the world, the players, the plug-in's commands and the scheduler.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {

	private final World world = new World();
	private final List<Player> players = new ArrayList<Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<PluginCommand> commands = new ArrayList<PluginCommand>();
	private final Map<BukkitRunnable, long[]> tasks = new LinkedHashMap<BukkitRunnable, long[]>(); // next run, period
	private long ticks;

	public World getWorld() {
		return world;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public void addCommand(PluginCommand command) {
		commands.add(command);
	}

	// Found by name or alias.
	public PluginCommand getPluginCommand(String name) {
		for (PluginCommand command : commands) {
			if (command.getName().equalsIgnoreCase(name) || command.getAliases().contains(name.toLowerCase())) {
				return command;
			}
		}
		return null;
	}

	public Player join(String name) {
		Player player = world.addEntity(new Player(name), new Location(world, 0.5, 64, 0.5));
		players.add(player);
		return player;
	}

	// A delay below 1 runs on the next tick.
	public void schedule(BukkitRunnable task, long delay, long period) {
		tasks.put(task, new long[] {ticks + Math.max(delay, 1), period});
	}

	public void cancel(BukkitRunnable task) {
		tasks.remove(task);
	}

	public void tick() {
		ticks++;
		world.tick();
		for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks.keySet())) {
			long[] timing = tasks.get(task);
			if (timing != null && timing[0] <= ticks) {
				timing[0] += timing[1];
				task.run();
			}
		}
	}
}
