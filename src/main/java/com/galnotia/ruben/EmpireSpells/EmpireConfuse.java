package com.galnotia.ruben.EmpireSpells;

import com.galnotia.ruben.RgsWand;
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Hits living entities near the targeted block with damage followed by nausea.
 */
public class EmpireConfuse implements Spell {

		FireworkEffectPlayer fplayer = new FireworkEffectPlayer(); //Firework player
	public EmpireConfuse(){

	}

	Random random = new Random();

	@Override
	public void castSpell(Player player) {
		// The target block is searched up to 20 blocks away. If nothing solid is in range, the
		// result is the block at the end of that range, which is often air.
		Block lookingatblock = player.getTargetBlock(null, 20); //Block who you'r looking at
		Location location = lookingatblock.getLocation(); //the location

		try {
			 fplayer.playFirework(player.getWorld(), location, FireworkEffect.builder().withColor(Color.PURPLE).withFade(Color.BLACK).with(Type.BURST).trail(false).flicker(false).build());
			 ParticleEffect.SMOKE_LARGE.display(1, 1, 1, 3, 20, location, 10D);	
			 ParticleEffect.SPELL_WITCH.display(1, 1, 1, 3, 20, location, 10D);	
			 RgsWand.smoke(location, 1, 1, 1);	 
		} catch(IllegalArgumentException  e){
			e.printStackTrace();
			 
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		
		// The radius-3 lookup and its exact shape are defined by getTargets.
		List<Entity> pe = getTargets.getTargetList(location, 3); //add the entity who's around this place
		for (Entity e : pe){
			if(e instanceof LivingEntity){ //check if it's a living entity (mob / player)
				LivingEntity le = ((LivingEntity) e);
				
				le.damage(10D); //do 10 (5 hearts damage)
			}
		}
		
		// The list is fetched again after the damage, so entities killed by the first loop are
		// handled by the second lookup, not by the first list.
		List<Entity> pe2 = getTargets.getTargetList(location, 3); //get the entities around this place again
		for (Entity e2 : pe2){ //same as above
			if(e2 instanceof LivingEntity){
				LivingEntity le2 = ((LivingEntity) e2);
				// 300 ticks is 15 s. Amplifier 3 means level IV.
				le2.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 3)); //give them a potion effect (for 15 seconds)
			}
		}

	}

}
