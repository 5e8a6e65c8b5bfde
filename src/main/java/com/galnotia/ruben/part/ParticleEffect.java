package com.galnotia.ruben.part;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * The particles the spells show, each through its Spigot effect.
 */
public enum ParticleEffect {

	/**
	 * Names need not match the effect: TOWN_AURA shows small smoke.
	 */
	SMOKE_LARGE(Effect.LARGE_SMOKE),
	FIREWORKS_SPARK(Effect.FIREWORKS_SPARK),
	SPELL_WITCH(Effect.WITCH_MAGIC),
	ENCHANTMENT_TABLE(Effect.FLYING_GLYPH),
	TOWN_AURA(Effect.SMALL_SMOKE);

	Effect effect;

	ParticleEffect(Effect effect) {
		this.effect = effect;
	}

	/**
	 * Shows amount particles spread by the offsets around center, to the players within range.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		// The zeros are Spigot's id and data; (int) range truncates, so 15.9 reaches 15 blocks.
		center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}

}
