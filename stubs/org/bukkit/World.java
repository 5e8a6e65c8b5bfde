// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
// A flat world: blocks below y = 64 are stone, the rest air. Every visible action prints a line.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {

	private final List<Entity> entities = new ArrayList<Entity>();
	private final Spigot spigot = new Spigot();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public List<Entity> getEntities() {
		List<Entity> valid = new ArrayList<Entity>();
		for (Entity entity : entities) {
			if (entity.isValid()) {
				valid.add(entity);
			}
		}
		return valid;
	}

	public <T extends Entity> T addEntity(T entity, Location location) {
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		try {
			return addEntity(clazz.getDeclaredConstructor().newInstance(), location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void createExplosion(Location location, float power, boolean setFire) {
		// Only prints; Bukkit's explosion also breaks blocks and damages entities.
		System.out.println("explosion at " + location + " power " + power + " fire " + setFire);
	}

	public <T> void playEffect(Location location, Effect effect, T data) {
		System.out.println("effect " + effect + " at " + location + " data " + data);
	}

	public Spigot spigot() {
		return spigot;
	}

	// One server tick for every entity: projectiles fly, fireworks burst; removed ones are dropped.
	public void tick() {
		for (Entity entity : getEntities()) {
			entity.tick();
		}
		entities.removeIf(entity -> !entity.isValid());
	}

	public class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			// Offsets, speed, id and data are ignored here.
			System.out.println("particle " + effect + " x" + particleCount + " at " + location + " radius " + radius);
		}
	}
}
