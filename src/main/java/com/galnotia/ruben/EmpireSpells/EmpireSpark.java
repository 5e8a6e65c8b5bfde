/*
 * Picks the block the caster is looking at within 20 blocks and plays a purple firework with
 * smoke, enchantment and aura particles there. It then deals 3 damage to each living entity that
 * getTargets returns for that block's location with the argument 3.
 */
package com.galnotia.ruben.EmpireSpells;

import com.galnotia.ruben.effects.FireworkEffectPlayer;
import com.galnotia.ruben.part.ParticleEffect;
import com.galnotia.ruben.spell.Spell;
import com.galnotia.ruben.user.getTargets;

import java.util.List;
import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class EmpireSpark implements Spell {
	
	FireworkEffectPlayer fplayer = new FireworkEffectPlayer(); // Firework player
	public EmpireSpark(){
	
	}
	
	Random random = new Random(); //random
	
	@Override
	public void castSpell(Player player) {
		// With null as the transparent set, only air is seen through.
		Block block = player.getTargetBlock(null, 20); //block who you'r looking at
		Location location = block.getLocation(); //the location
		
		// Failures in the visual effects are printed and swallowed, so the damage step below still
		// runs.
		try {
			 fplayer.playFirework(player.getWorld(), location, FireworkEffect.builder().withColor(Color.PURPLE).withFade(Color.BLACK).with(Type.BURST).trail(false).flicker(true).build());
			 ParticleEffect.SMOKE_LARGE.display(1, 1, 1, 3, 100, location, 1D);	
			 ParticleEffect.ENCHANTMENT_TABLE.display(1, 1, 1, 3, 100, location, 1D);
			 ParticleEffect.TOWN_AURA.display(1, 1, 1, 3, 100, location, 1D);
			 
		} catch(IllegalArgumentException  e){
			e.printStackTrace();
			 
		}catch (Exception e) {
			e.printStackTrace();
		}
		List<Entity> pe = getTargets.getTargetList(location, 3); //add the entity who's around this place
		for (Entity e : pe){
			// Entities that are not living, such as items, are skipped because only LivingEntity
			// has damage.
			if(e instanceof LivingEntity){ //check if it's a living entity (mob / player)
				LivingEntity le = ((LivingEntity) e);
				
				le.damage(3.0); //do 3 (1,5 hearts damage)
			}
		}
		
	}

}
