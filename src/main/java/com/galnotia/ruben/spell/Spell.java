/*
 * Contract for a castable effect, run against the casting player.
 */
package com.galnotia.ruben.spell;

import org.bukkit.entity.Player;

public interface Spell {

	public void castSpell(Player p);
	
}
