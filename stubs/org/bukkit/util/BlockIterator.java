// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.util;

import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

// The blocks along the view from the eyes, one by one; no end but the world's height without a maximum.
public class BlockIterator implements Iterator<Block> {

	private static final double STEP = 0.01;

	private final Location point;
	private final Vector step;
	private final double maxDistance;
	private double distance;
	private Block next;

	public BlockIterator(LivingEntity entity) {
		this(entity, 0);
	}

	public BlockIterator(LivingEntity entity, int maxDistance) {
		point = entity.getEyeLocation();
		step = point.getDirection().multiply(STEP);
		this.maxDistance = maxDistance > 0 ? maxDistance : Double.MAX_VALUE;
		next = point.getBlock();
	}

	public boolean hasNext() {
		return next != null;
	}

	public Block next() {
		Block block = next;
		Location at = block.getLocation();
		next = null;
		while (next == null && distance < maxDistance && point.getY() >= 0 && point.getY() < 256) {
			point.add(step.getX(), step.getY(), step.getZ());
			distance += STEP;
			// Fixed 0.01 steps can cut a corner diagonally; Bukkit steps between face-adjacent
			// blocks.
			if (point.getBlockX() != at.getBlockX() || point.getBlockY() != at.getBlockY() || point.getBlockZ() != at.getBlockZ()) {
				next = point.getBlock();
			}
		}
		return block;
	}
}
