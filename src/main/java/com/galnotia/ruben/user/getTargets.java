package com.galnotia.ruben.user;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class getTargets {

	/**
	 * Every entity of loc's world within radius blocks of loc, the caster included.
	 */
	public static List<Entity> getTargetList(Location loc, int radius) {
		List<Entity> targets = new ArrayList<Entity>();
		for (Entity e : loc.getWorld().getEntities()) {
			// Inclusive: an entity exactly radius blocks away counts. Every entity is from loc's
			// world.
			if (e.getLocation().distance(loc) <= radius) {
				targets.add(e);
			}
		}
		return targets;
	}

}
