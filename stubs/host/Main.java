// Stand-in host for the server, not part of the plug-in: loads the plug-in from plugin.yml as a
// server would, then lets a person (and the tests) act as a player by typed lines.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		Bukkit.setServer(server);
		for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			List<String> aliases = (List<String>) command.getValue().get("aliases");
			server.addCommand(new PluginCommand(command.getKey(), (String) command.getValue().get("usage"),
					aliases == null ? Collections.<String>emptyList() : aliases));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(server);
		// Only onEnable runs; a real server calls onLoad before it.
		plugin.onEnable();
		Player player = server.join("Speler");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				act(server, player, line.trim().split(" +"));
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace(System.out);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}

	private static void act(Server server, Player player, String[] words) throws Exception {
		World world = server.getWorld();
		switch (words[0]) {
		case "left":
		case "right":
			// The event carries no item or block, unlike Bukkit's.
			server.getPluginManager().callEvent(new PlayerInteractEvent(player, words[0].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR));
			break;
		case "sneak":
			player.setSneaking(!player.isSneaking());
			System.out.println("sneaking " + player.isSneaking());
			break;
		case "op":
			player.setOp(!player.isOp());
			System.out.println("op " + player.isOp());
			break;
		case "look":
			Location at = player.getLocation();
			player.teleport(new Location(world, at.getX(), at.getY(), at.getZ(), Float.parseFloat(words[1]), Float.parseFloat(words[2])));
			break;
		case "spawn":
			System.out.println("spawned " + world.spawn(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])), LivingEntity.class));
			break;
		case "tick":
			for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
				server.tick();
			}
			break;
		default:
			PluginCommand command = words[0].startsWith("/") ? server.getPluginCommand(words[0].substring(1)) : null;
			if (command == null) {
				System.out.println("Unknown command or line: " + String.join(" ", words));
			} else {
				command.execute(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
