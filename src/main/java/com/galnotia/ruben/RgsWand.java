/*
 * Main plugin class. onEnable routes the rgswand and bind commands to one executor and registers
 * the wand interaction listener. It stores the instance in the static plugin field, builds the
 * blaze-rod wand with seven spells and starts a repeating chat notice. Spells pass that static
 * field to runTaskTimer, so it must be set before any spell is cast. smoke is a shared helper that
 * spells call to fill a small box of blocks with smoke.
 */
package com.galnotia.ruben;

import com.galnotia.ruben.EmpireSpells.Comet;
import com.galnotia.ruben.EmpireSpells.EmpireComet;
import com.galnotia.ruben.EmpireSpells.EmpireConfuse;
import com.galnotia.ruben.EmpireSpells.EmpireLaunch;
import com.galnotia.ruben.EmpireSpells.EmpireSpark;
import com.galnotia.ruben.EmpireSpells.ExplosiveWave;
import com.galnotia.ruben.algemeenespels.Leap;
import com.galnotia.ruben.commands.RgsWandCommands;
import com.galnotia.ruben.effects.FireworkEffectPlayer;
import com.galnotia.ruben.user.PlayerInterectWand;
import com.galnotia.ruben.user.UserDatabase;
import com.galnotia.ruben.wand.Wand;
import com.galnotia.ruben.wand.WandBase;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class RgsWand extends JavaPlugin{

	public PlayerInterectWand wandevent = new PlayerInterectWand(this);
	/**
	 * Held in a HashSet, so a UserDatabase equal to one already present is not added a second
	 * time.
	 */
	public Set<UserDatabase> userDatabases = new HashSet<UserDatabase>();
	static FireworkEffectPlayer fplayer = new FireworkEffectPlayer(); //Firework player
	public static RgsWand plugin;

	public WandBase wandbase = new WandBase(this); //WandBase file

	public String title = ChatColor.AQUA + "[" + ChatColor.RED + "RgsWand" + ChatColor.AQUA + "] ";
	public RgsWandCommands commandExcecutor = new RgsWandCommands (this); //CommandExcecutor
	

	@Override
	public void onEnable(){
		// Both commands must be declared in the plugin description, since getCommand returns null
		// for unknown names.
		getCommand("rgswand").setExecutor(commandExcecutor); //Check command colled "rgswand"
		getCommand("bind").setExecutor(commandExcecutor); //Check command colled "bind.
		getServer().getPluginManager().registerEvents(wandevent, this); //registerEvents from wandevent
		// Set during enable, before any player can use a wand, because spell tasks schedule
		// themselves through this static reference.
		plugin = this; //plugin is = to var plugin(this)
		Wand w = wandbase.registerWand(ChatColor.RED+"Empire Wand", Material.BLAZE_ROD, ChatColor.RED + "Made by Arcanist"); //Registreer de wand
		// Wand setup and spell registration go through the Wand returned by registerWand, so they
		// all apply to this one wand.
		w.setBlockbreak(Material.OBSIDIAN); //such a wand can only break this material.
		
		w.registerSpell(new Comet()); //register spell Comet
		w.registerSpell(new EmpireComet()); //register spell EmpireComet(Empire Spells)
		w.registerSpell(new EmpireSpark());
		w.registerSpell(new ExplosiveWave());
		w.registerSpell(new EmpireConfuse());
		w.registerSpell(new EmpireLaunch());
		w.registerSpell(new Leap());
		
		
		// Delay 3500 ticks, then period 2500 ticks; at 20 ticks per second that is about 175
		// seconds before the first notice and 125 seconds between notices.
		new BukkitRunnable(){ //A messege who's showin every 2500 ticks

			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()){ //For every player show the messege
					p.sendMessage(title+ChatColor.WHITE+"Deze server gebruikt de rgswand/empirewand gemaakt door Arcanist");
				}

			}

		}.runTaskTimer(this, 3500, 2500);
	}

	public static Plugin getInstance(){
		return plugin;
	}
	
	/**
	 * Covers x blocks on each side along X, z blocks on each side along Z, and from loc's level up
	 * to y blocks above it. For example, x=1, y=2, z=1 gives 3 by 3 by 3, which is 27 smoke
	 * effects.
	 */
	public static void smoke(Location loc, int x, int y, int z){
		for(int i = loc.getBlockX()-x; i <= loc.getBlockX()+x; i++){
			for(int j = loc.getBlockY(); j <= loc.getBlockY()+y; j++){
				for(int k = loc.getBlockZ()-z; k <= loc.getBlockZ()+z; k++){
					
					// Uses the block's own location, so each effect sits on whole-block
					// coordinates rather than the exact input position.
					Location currentLoc = loc.getWorld().getBlockAt(i, j, k).getLocation();
					
					// BlockFace.UP is passed as the direction data that the SMOKE effect takes.
					currentLoc.getWorld().playEffect(currentLoc, Effect.SMOKE, BlockFace.UP);
				}
			}
		}
	}

}
