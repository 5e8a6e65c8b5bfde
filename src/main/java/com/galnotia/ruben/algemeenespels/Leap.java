package com.galnotia.ruben.algemeenespels;

import com.galnotia.ruben.spell.Spell;

import org.bukkit.entity.Player;

/**
 * Throws the caster forward along the view and up.
 */
public class Leap implements Spell {

	@Override
	public void castSpell(Player player) {
		// setY drops the pitch part: a level view gives (0, 1, 2).
		player.setVelocity(player.getLocation().getDirection().multiply(2).setY(1)); //forward and up
	}

}
