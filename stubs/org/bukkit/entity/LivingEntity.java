// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.BlockIterator;

public class LivingEntity extends Entity {

	private double health = 20;

	public void damage(double amount) {
		health = Math.max(health - amount, 0);
		System.out.println(this + " takes " + amount + " damage, health " + health);
		if (health == 0) {
			System.out.println(this + " dies");
			remove();
		}
	}

	public boolean addPotionEffect(PotionEffect effect) {
		System.out.println(this + " gets " + effect);
		return true;
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	// The first block along the view that is not air, or the last one in range.
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		// The transparent set is ignored; Bukkit lets listed block ids through.
		BlockIterator blocks = new BlockIterator(this, maxDistance);
		Block block = null;
		while (blocks.hasNext()) {
			block = blocks.next();
			if (block.getType() != Material.AIR) {
				break;
			}
		}
		return block;
	}

	// From the eyes, along the view.
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
		T launched = getWorld().spawn(getEyeLocation(), projectile);
		System.out.println(this + " launches " + launched);
		launched.setVelocity(getLocation().getDirection());
		return launched;
	}
}
