package com.galnotia.ruben.effects;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Shows a firework effect as a burst at a location.
 */
public class FireworkEffectPlayer {

	/**
	 * A new firework per call, so effects from earlier calls never add up.
	 */
	public void playFirework(World world, Location loc, FireworkEffect effect) {
		Firework firework = world.spawn(loc, Firework.class); //spawn a firework there
		FireworkMeta meta = firework.getFireworkMeta();
		meta.addEffect(effect);
		meta.setPower(0); //power 0 so it bursts at once
		// Writes the changes back to the firework.
		firework.setFireworkMeta(meta);
	}

}
