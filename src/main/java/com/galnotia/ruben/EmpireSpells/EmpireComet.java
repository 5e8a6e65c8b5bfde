/*
 * Fires a small fireball along the caster's view and runs two scheduled tasks, each once per tick,
 * that share the fireball reference captured at cast time. The first task waits until the fireball
 * is no longer valid, then sets off explosions and a black firework where it ended up. The second
 * task draws smoke, sparks and a purple burst at the fireball every tick until it finds the
 * fireball invalid.
 */
package com.galnotia.ruben.EmpireSpells;

import com.galnotia.ruben.RgsWand;
import com.galnotia.ruben.effects.FireworkEffectPlayer;
import com.galnotia.ruben.part.ParticleEffect;
import com.galnotia.ruben.spell.Spell;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.scheduler.BukkitRunnable;

public class EmpireComet implements Spell {

	FireworkEffectPlayer fplayer = new FireworkEffectPlayer(); //Firework player
	Random random = new Random(); //random
	@Override
	public void castSpell(final Player player) {
		final SmallFireball fireball = player.launchProjectile(SmallFireball.class); //create a fireball
		// getDirection is a unit vector, so multiplying by 5 gives 5 blocks per tick in the facing
		// direction.
		fireball.setVelocity(player.getLocation().getDirection().multiply(5)); //in the direction the player looks
		new BukkitRunnable(){
			
			public void run(){
				final Location loc = fireball.getLocation(); //The fireball location
				if(!fireball.isValid()){ //if the fireball is not valid
					// Cancelling first makes this branch run only once, because isValid stays
					// false on every later tick and would otherwise repeat the explosions.
					this.cancel(); //stop
					// Power 5, and true sets fire to blocks in the blast.
					fireball.getWorld().createExplosion(fireball.getLocation(), 5, true);
					fireball.getWorld().createExplosion(fireball.getLocation(), 5, true); //create a explosion with such a power
					fireball.remove(); //remove the fireball
					try {
						// loc was read at the start of this tick, so the black firework plays at
						// the fireball's last position.
						fplayer.playFirework(player.getWorld(), loc, FireworkEffect.builder().withColor(Color.BLACK).withFade(Color.BLACK).with(Type.BALL_LARGE).flicker(true).trail(true).build()); //play this
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}.runTaskTimer(RgsWand.plugin,0,1); //checks every tick

		// Trail task, started with no delay and a 1-tick period like the task above, so both check
		// the same fireball on every tick.
		new BukkitRunnable(){
			public void run(){
				final Location loc = fireball.getLocation();
				try{
					if(!fireball.isValid()){
						this.cancel();
					}
					
					ParticleEffect.SMOKE_LARGE.display(1, 1, 1, 1, 50, loc, 2.0D);
					ParticleEffect.FIREWORKS_SPARK.display(1, 1, 1, 1, 50, loc, 2.0D);	
					fplayer.playFirework(player.getWorld(), loc, FireworkEffect.builder().withColor(Color.PURPLE).withFade(Color.BLACK).with(Type.BURST).flicker(true).trail(false).build());
					
					
					
					
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
		}.runTaskTimer(RgsWand.plugin,0,1); //checks every tick
		
		
		

	}

}
