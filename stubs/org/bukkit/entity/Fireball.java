// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.entity;

public class Fireball extends Projectile {

	// A large fireball explodes where it hits.
	@Override
	protected void hit() {
		getWorld().createExplosion(getLocation(), 1, true);
	}
}
