/*
 * Turns clicks with a registered Empire Wand into spell actions: right-click selects the next
 * bound spell, or the previous one while sneaking, and left-click casts the current one. A held
 * stack counts only when its name contains the red Empire Wand text and it equals a registered
 * Wand's item. hasBoundSpells runs before any selection is read, since it also sets the first
 * bound spell as current. For a matched wand the event is cancelled, so the click does nothing
 * else.
 */
package com.galnotia.ruben.user;

import com.galnotia.ruben.RgsWand;
import com.galnotia.ruben.spell.Spell;
import com.galnotia.ruben.wand.Wand;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInterectWand implements Listener {

		RgsWand plugin;
		
		public PlayerInterectWand(RgsWand instance) {
			plugin = instance;
		}
		
		@EventHandler
		public void onInteract(PlayerInteractEvent event){
			Action action = event.getAction();
			// Physical actions such as pressure plates are ignored.
			if(action == Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK
			   || action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK){
				Player p = event.getPlayer();
				if(p.getItemInHand() != null){
					if(!p.getItemInHand().hasItemMeta()){
						return;	
					}
					if(!p.getItemInHand().getItemMeta().hasDisplayName()){
						return;
					}
					ItemStack item = p.getItemInHand();
					String itemName = item.getItemMeta().getDisplayName();
					if(itemName.contains(ChatColor.RED+"Empire Wand")){
						UserDatabase database = getPlayerDatabase(p);
						// Null when no registered wand equals the held stack, for example after
						// stack size or lore changes: such an item is left alone.
						Wand w = formatToWand(item);
						if(w == null){
							return;
						}
						if(database.hasBoundSpells(w)){
							if(action==Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK){
								// The step-sound effect takes a block id as data and plays that
								// block's break sound at the player.
								if(w.getBlockbreak() != null){
									p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, w.getBlockbreak().getId());
								}
								if(!p.isSneaking()){
									Spell spell = database.getNextSpell(w); 
									String spellName = spell.getClass().getSimpleName();
									// %spell% in the wand's select message becomes the spell's
									// simple class name.
									p.sendMessage(w.getSelectMessage().replace("%spell%", spellName));
								}else{
									Spell spell = database.getPreviousSpell(w); 
									String spellName = spell.getClass().getSimpleName();
									p.sendMessage(w.getSelectMessage().replace("%spell%", spellName));
								}
							}else{
								if(action==Action.LEFT_CLICK_AIR || action == Action.LEFT_CLICK_BLOCK){
									Spell spell = database.getCurrentSpell(w);
									spell.castSpell(p);
								}
							}
						}else{
							String noSpellsBoundMessage = plugin.title+"Je hebt no geen spel gebind gebruik /bind";
							p.sendMessage(noSpellsBoundMessage);
						}
						event.setCancelled(true);
					}
				}
			}
		}
	
		/**
		 * Repeats the name test, then returns the first registered wand whose item equals the held
		 * stack.
		 */
		private Wand formatToWand(ItemStack item){
			String itemName = item.getItemMeta().getDisplayName();
			if(itemName.contains(ChatColor.RED+"Empire Wand")){
				for(Wand w : plugin.wandbase.wandsregister){
					if(item.equals(w.getWand())){
						return w;
					}
				}
			}
			return null;
			
		}
		
		/**
		 * Same name-keyed lookup as the command class, adding a record on a player's first wand
		 * click.
		 */
		private UserDatabase getPlayerDatabase(Player p){
			for(UserDatabase database: plugin.userDatabases){
				if(database.getPlayer().getName().equals(p.getName())){
					return database;
				}
			}
			UserDatabase database = new UserDatabase(p);
			plugin.userDatabases.add(database);
			return database;
		}
	
}
