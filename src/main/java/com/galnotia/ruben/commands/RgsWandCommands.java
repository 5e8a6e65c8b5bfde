/*
 * Handles /rgswand, which gives the player the Empire Wand item or prints help, and /bind and
 * /unbind, which edit the spells bound in the player's UserDatabase. Bind and unbind act only
 * while the held item's display name contains the red Empire Wand text, and they find spells by
 * simple class name in plugin.wandbase.wandsregister. Player records sit in plugin.userDatabases,
 * found by name and created on first use.
 */
package com.galnotia.ruben.commands;

import com.galnotia.ruben.RgsWand;
import com.galnotia.ruben.spell.Spell;
import com.galnotia.ruben.user.UserDatabase;
import com.galnotia.ruben.wand.Wand;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RgsWandCommands implements CommandExecutor{

	RgsWand plugin;
	
	public RgsWandCommands(RgsWand instance) {
		plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// This branch matches the registered command name, while bind and unbind below match the
		// typed label.
		if (command.getName().equalsIgnoreCase("rgswand")) {
			if(args.length>0){
				if(sender instanceof Player){
					Player p = (Player) sender;
					if(p.hasPermission("rgs.getwand") || p.hasPermission("rgswand.*")){
						if(args[0].equalsIgnoreCase("empire")){
							// The interact listener matches the held item to the registered wand
							// by its whole ItemStack, so name, lore and material must stay the same
							// as in RgsWand.onEnable.
							ItemStack stack = new ItemStack(Material.BLAZE_ROD);
							ItemMeta im = stack.getItemMeta();
							im.setDisplayName(ChatColor.RED+"Empire Wand");
							im.setLore(Arrays.asList(ChatColor.RED+"Made by Arcanist"));
							stack.setItemMeta(im);
							p.getInventory().addItem(stack);
							sender.sendMessage(RgsWand.plugin.title+"Je bezit nu de "+ChatColor.GRAY+"Empire Wand"+ChatColor.AQUA+"!");
						}
					}else{
						p.sendMessage(ChatColor.RED+" Je hebt daar geen permissies voor!");
					}
				}
				// True even when nothing was given, as for the console or an unknown wand name.
				return true;
			}else{
				// Any sender gets the help, the console too.
				sender.sendMessage(ChatColor.AQUA+"----------------"+ChatColor.DARK_AQUA+"RGSWAND"+ChatColor.AQUA+"----------------");
				sendHelpLine(sender, "/rgswand empire" , "Empire Wand"); 
				sender.sendMessage(ChatColor.AQUA+"----------------"+ChatColor.RED+"RGSWAND"+ChatColor.AQUA+"----------------");
				return true;
			}
		}
		if(label.equalsIgnoreCase("bind") && sender instanceof Player){
			Player p = (Player) sender;
			// Fetched before the held item is checked, so any /bind from a player adds a record
			// for them.
			UserDatabase database = getPlayerDatabase(p);
			// An empty hand has no meta and an unnamed item no name: neither is a wand.
			String itemName = p.getItemInHand().hasItemMeta() ? p.getItemInHand().getItemMeta().getDisplayName() : null;
			if(itemName != null && itemName.contains(ChatColor.RED+"Empire Wand")){
				if(args.length == 0){
					p.sendMessage("gebruik /bind spellnaam/all");
					return true;
				}
				// Every branch inside returns, so only the first registered wand is searched; with
				// an empty register the command falls through and returns false.
				for(Wand wand: plugin.wandbase.wandsregister){
					// bindSpell skips names already bound, so repeating /bind all adds no
					// duplicates.
					if(args[0].equalsIgnoreCase("all")){
						for(Spell s: wand.registeredSpells){
							database.bindSpell(wand, s);
						}
						sendMessage(sender, "je hebt met succes alle spells gebind!");
						return true;
					}
					for(Spell spell: wand.registeredSpells){
						// Case is ignored: a spell class named FireBall is bound by /bind
						// fireball.
						if(args[0].equalsIgnoreCase(spell.getClass().getSimpleName())){
							database.bindSpell(wand, spell);
							sendMessage(sender, "Je hebt met succes"+ChatColor.GRAY+spell.getClass().getSimpleName()+ChatColor.AQUA+" gebind op je wand!");
							return true;
						}
					}
					sendMessage(sender, "De spell "+ChatColor.GRAY+args[0]+ChatColor.AQUA+" is geen spell!");
					return true;
				}
				if(args[0]==null){
					p.sendMessage("gebruik /bind spellnaam/all");
				}
			}
		}
		if(label.equalsIgnoreCase("unbind") && sender instanceof Player){
			Player p = (Player) sender;
			UserDatabase database = getPlayerDatabase(p);
			String itemName = p.getItemInHand().hasItemMeta() ? p.getItemInHand().getItemMeta().getDisplayName() : null;
			if(itemName != null && itemName.contains(ChatColor.RED+"Empire Wand")){
				if(args.length == 0){
					p.sendMessage("gebruik /unbind spellnaam/all");
					return true;
				}
				// As with bind, only the first registered wand is searched.
				for(Wand wand: plugin.wandbase.wandsregister){
					if(args[0].equalsIgnoreCase("all")){
						for(Spell s: wand.registeredSpells){
							// unbindSpell also clears the wand's selection, so the next click
							// starts from the first spell still bound.
							database.unbindSpell(wand, s);
						}
						sendMessage(sender, "Je hebt alle spells geunbind");
						return true;
					}
					for(Spell spell: wand.registeredSpells){
						if(spell.getClass().getSimpleName().equalsIgnoreCase(args[0])){
							database.unbindSpell(wand, spell);
							sendMessage(sender, "Je hebt met succes de spell "+ChatColor.GRAY+spell.getClass().getSimpleName()+ChatColor.AQUA+" geunbind.");
							return true;
						}
					}
					sendMessage(sender, "De spell "+ChatColor.RED+args[0]+ChatColor.AQUA+" is geen spell!");
					return true;
				}
			}
		}
		
		
		
		
		
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}
	
	public void sendMessage(CommandSender s, String message){
		s.sendMessage(plugin.title+message);
	}
	
	/**
	 * Prints the wand name in aqua, then the command text in gray.
	 */
	public void sendHelpLine(CommandSender s, String message, String wand){
		s.sendMessage(ChatColor.AQUA+wand+": "+ChatColor.GRAY+message);
	}
	
	/**
	 * Linear search by player name; a missing record is created and appended, so later lookups for
	 * that name return the same object.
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
