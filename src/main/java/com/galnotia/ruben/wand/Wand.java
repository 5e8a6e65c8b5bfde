/*
 * Wraps an ItemStack as a wand and holds settings for that wand: a set of registered spells, a
 * block material and a selection message, each read and replaced through simple getters and
 * setters.
 */
package com.galnotia.ruben.wand;

import com.galnotia.ruben.RgsWand;
import com.galnotia.ruben.spell.Spell;

import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Wand {
	
	public static RgsWand plugin = RgsWand.plugin;
	/**
	 * A HashSet, so registering an equal spell twice keeps one entry, judged by the spells' equals
	 * and hashCode.
	 */
	public HashSet<Spell> registeredSpells = new HashSet<Spell>();
	
	ItemStack item;
	Material blockBreakMaterial = Material.getMaterial(119);
	/**
	 * Built once per instance from the plugin's title, with the %spell% token left in the text as
	 * a literal.
	 */
	String selectMessage = plugin.title + "Geselecteerd: " + ChatColor.GRAY + "%spell%" + ChatColor.AQUA + ".";
	
	public Wand(ItemStack item) {
		this.item = item;
	}
	
	public String getSelectMessage() {
		return selectMessage;
	}
	
	public void setSelectMessage(String message) {
		this.selectMessage = message;
	}
	
	public Material getBlockbreak() {
		return blockBreakMaterial;
	}
	
	public void setBlockbreak(Material mat) {
		this.blockBreakMaterial = mat;
	}
	
	public ItemStack getWand() {
		return item;
	}
	
	public String getName() {
		return item.getItemMeta().getDisplayName();
	}
	public void registerSpell(Spell spell) {
		registeredSpells.add(spell);
	}
	
	
}
