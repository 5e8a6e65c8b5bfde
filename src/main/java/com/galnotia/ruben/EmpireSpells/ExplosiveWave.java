package com.galnotia.ruben.EmpireSpells;

import com.galnotia.ruben.RgsWand;
import com.galnotia.ruben.effects.FireworkEffectPlayer;
import com.galnotia.ruben.spell.Spell;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

/**
 * Walks a line of explosions forward along the player's view, starting 10 blocks out.
 */
public class ExplosiveWave implements Spell {

	FireworkEffectPlayer fplayer = new FireworkEffectPlayer(); //firework player
	Random random = new Random();

	@Override
	public void castSpell(Player player) {
		final BlockIterator blocks = new BlockIterator(player);  // Block iterator
		int countUp = 0; //count up is like i++ but can be used in the while-loops
		// The post-increment makes this loop advance at most 10 blocks. It stops early if the
		// iterator runs out.
		while(countUp++ < 10 && blocks.hasNext()){ // skip the first 10 blocks in front of the player
			blocks.next();
		}
		
		new BukkitRunnable(){
			int timer = 0;
			public void run(){
				// Three blocks are skipped per run, and one more is consumed by the check below.
				// So each explosion lands 5 blocks past the previous one.
				int blockSkipper = 3; //A block skipper
				// Post-decrement checks against 0 before decrementing, which gives exactly three
				// skips.
				while(blockSkipper-- != 0 && blocks.hasNext()){
					blocks.next();
				}
				// The timer caps the wave at 10 runs, which means at most 10 explosions.
				if(timer++ < 10 && blocks.hasNext()){ //at most 10 steps
					Block b = blocks.next();
					if(b.getType() != Material.AIR){
						// cancel() only stops later runs. The explosion below still happens on
						// this run even when a solid block is hit.
						this.cancel();
					}
					if(blocks.hasNext()){
						final Location loc = blocks.next().getLocation(); //the location
						loc.getWorld().createExplosion(loc, 4, true); //create a explosion
						 // add() changes loc itself. The smoke therefore starts one block under
						 // the explosion and covers a 3×3×3 box.
						 RgsWand.smoke(loc.add(0,-1,0), 1, 2, 1); //smoke below the explosion
						try {
							 fplayer.playFirework(loc.getWorld(), loc, FireworkEffect.builder().with(Type.BURST).withColor(Color.WHITE).withFade(Color.BLACK).flicker(true).build());
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}else {
					this.cancel();
				}
				
			}
		}.runTaskTimer(RgsWand.plugin,-1,2);

	}

}
