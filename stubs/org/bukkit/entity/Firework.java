// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {

	private FireworkMeta meta = new FireworkMeta();

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
	}

	// Bursts on the tick after it is spawned, then is gone.
	@Override
	public void tick() {
		// Power is ignored here, unlike Bukkit.
		System.out.println("firework burst at " + location + ": " + meta.getEffects());
		remove();
	}
}
