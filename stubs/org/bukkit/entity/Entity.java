// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

	Location location;
	Vector velocity = new Vector(0, 0, 0);
	private boolean valid = true;

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println(this + " velocity " + velocity);
	}

	public boolean isValid() {
		return valid;
	}

	// The last location is kept.
	public void remove() {
		valid = false;
	}

	// One server tick.
	public void tick() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at " + location;
	}
}
