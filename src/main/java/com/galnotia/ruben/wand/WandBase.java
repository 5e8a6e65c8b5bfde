/*
 * Builds wand items and keeps them in a list so they can be found again by name: registerWand
 * creates the item with a display name and lore, wraps it and appends it, and getWand searches
 * that list.
 */
package com.galnotia.ruben.wand;

import com.galnotia.ruben.RgsWand;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WandBase {
	
	RgsWand plugin;
	public ArrayList<Wand> wandsregister = new ArrayList<Wand>();
	
	public WandBase(RgsWand instance) {
		this.plugin = instance;
	}
	
	public Wand getWand(String name) {
		
		for(Wand wand : wandsregister) {
			
			// Substring match in registration order, so the first wand whose display name contains
			// the query wins, and null means none matched.
			if(wand.getName().contains(name)) {
				return wand;
			}
		}
		return null;
	}
	
	public Wand registerWand(String name,Material mat,String lore) {
		ItemStack item = new ItemStack(mat);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// Passing a single string gives lore with one line.
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		Wand wand = new Wand(item);
		
		wandsregister.add(wand);
		
		return wand;
	}

}
