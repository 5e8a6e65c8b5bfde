package com.galnotia.ruben.EmpireSpells;

import com.galnotia.ruben.effects.FireworkEffectPlayer;
import com.galnotia.ruben.spell.Spell;
import com.galnotia.ruben.user.getTargets;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * Throws living entities near the targeted block up into the air.
 */
public class EmpireLaunch implements Spell {

	/**
	 * Shared by every cast; it holds no state between calls.
	 */
	FireworkEffectPlayer fplayer = new FireworkEffectPlayer(); // Firework player

	@Override
	public void castSpell(Player player) {
		// Same 20-block target search as EmpireSpark.
		Block block = player.getTargetBlock(null, 20); //block who you'r looking at
		Location location = block.getLocation(); //the location

		// A firework failure is only printed, so the throw below still happens.
		try {
			 fplayer.playFirework(player.getWorld(), location, FireworkEffect.builder().withColor(Color.PURPLE).withFade(Color.BLACK).with(Type.BURST).trail(false).flicker(false).build());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Radius 3 from the block's corner: a mob at (0.5, 64, 9.5) is about 1.2 from block (0,
		// 63, 9).
		List<Entity> pe = getTargets.getTargetList(location, 3); //add the entity who's around this place
		for (Entity e : pe){
			if(e instanceof LivingEntity){ //check if it's a living entity (mob / player)
				// Replaces any motion the entity had.
				e.setVelocity(new Vector(0, 2, 0)); //throw it up into the air
			}
		}
	}

}
