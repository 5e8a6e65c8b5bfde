package com.galnotia.ruben.EmpireSpells;

import com.galnotia.ruben.spell.Spell;

import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;

/**
 * Plain fireball along the view. It explodes where it hits.
 */
public class Comet implements Spell {

	/**
	 * Each cast launches one fireball; the world handles its flight and blast.
	 */
	@Override
	public void castSpell(Player player) {
		player.launchProjectile(Fireball.class); //create a fireball in the direction the player looks
	}

}
