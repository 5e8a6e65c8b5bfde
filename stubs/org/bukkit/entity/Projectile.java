// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.entity;

import org.bukkit.Material;

public class Projectile extends Entity {

	// Moves by its velocity; entering a solid block or leaving the world's height removes it.
	@Override
	public void tick() {
		location.add(velocity.getX(), velocity.getY(), velocity.getZ());
		if (location.getY() >= 256 || location.getBlock().getType() != Material.AIR) {
			System.out.println(this + " removed");
			remove();
			hit();
		}
	}

	protected void hit() {
	}
}
