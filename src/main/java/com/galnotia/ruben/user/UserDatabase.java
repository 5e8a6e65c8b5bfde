/*
 * Keeps one player's spell bindings, keyed by wand name. usedWands holds each wand's ordered list
 * of bound spell simple class names and currentSpell the name now selected; names become Spell
 * objects again by a search of the wand's registeredSpells. Selection moves round the list both
 * ways and wraps at the ends. hasBoundSpells fills currentSpell lazily, so it is called before the
 * current, next or previous spell is asked for.
 */
package com.galnotia.ruben.user;

import com.galnotia.ruben.spell.Spell;
import com.galnotia.ruben.wand.Wand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class UserDatabase {

	public Map<String, List<String>> usedWands = new HashMap<String, List<String>>();
	public Map<String, String> currentSpell = new HashMap<String, String>();
	
	Player p;
	
	public UserDatabase(Player p) {
		this.p = p;
	}
	
	public Spell getCurrentSpell(Wand w){
		return stringToSpell(currentSpell.get(w.getName()), w);
	}
	
	/**
	 * Exact, case-sensitive match on simple class name; null when no registered spell has that
	 * name.
	 */
	private Spell stringToSpell(String string, Wand w){
		for(Spell spell: w.registeredSpells){
			if(spell.getClass().getSimpleName().equals(string)){
				return spell;
			}
		}
		return null;
	}
	
	public Spell getNextSpell(Wand w){
		// A single bound spell is returned without touching currentSpell.
		if(usedWands.get(w.getName()).size() == 1){ return stringToSpell(usedWands.get(w.getName()).get(0), w); }
		if(isLastForward(w, stringToSpell(currentSpell.get(w.getName()), w))){
			Spell spell = stringToSpell(usedWands.get(w.getName()).get(0), w);
			currentSpell.put(w.getName(), spell.getClass().getSimpleName());
			return spell;
		}else{
			// Example: with [A, B, C] and B current, index 1 + 1 = 2 makes C current; with C
			// current the branch above wraps to A.
			int nextSpellNumber = usedWands.get(w.getName()).indexOf(currentSpell.get(w.getName()))+1;
			Spell nextSpell = stringToSpell(usedWands.get(w.getName()).get(nextSpellNumber), w);
			currentSpell.put(w.getName(), nextSpell.getClass().getSimpleName());
			return nextSpell;
		}
	}
	
	/**
	 * Reports true when the spell sits at the last index.
	 */
	public boolean isLastForward(Wand w, Spell spell){
		int currentNumber = usedWands.get(w.getName()).indexOf(spell.getClass().getSimpleName());
		int nextNumber = currentNumber+1;
		// The end is found by reading one past the spell and catching the out-of-range exception;
		// a name not in the list gives -1, so index 0 is read and the result is false.
		try{
			usedWands.get(w.getName()).get(nextNumber);
		}catch(IndexOutOfBoundsException e){
			return true;
		}
		return false;
	}
	
	public Spell getPreviousSpell(Wand w){
		if(usedWands.get(w.getName()).size() == 1){ return stringToSpell(usedWands.get(w.getName()).get(0), w); }
		if(isLastBackward(w, stringToSpell(currentSpell.get(w.getName()), w))){
			// Wrapping backward: with [A, B, C] and A current, index -1 is out of range, so C
			// becomes current.
			Spell spell = stringToSpell(usedWands.get(w.getName()).get(usedWands.get(w.getName()).size()-1), w);
			currentSpell.put(w.getName(), spell.getClass().getSimpleName());
			return spell;
		}else{
			int previousSpellNumber = usedWands.get(w.getName()).indexOf(currentSpell.get(w.getName()))-1;
			Spell previousSpell = stringToSpell(usedWands.get(w.getName()).get(previousSpellNumber), w);
			currentSpell.put(w.getName(), previousSpell.getClass().getSimpleName());
			return previousSpell;
		}
	}
	
	public boolean isLastBackward(Wand w, Spell spell){
		int currentNumber = usedWands.get(w.getName()).indexOf(spell.getClass().getSimpleName());
		int previousNumber = currentNumber-1;
		try{
			usedWands.get(w.getName()).get(previousNumber);
		}catch(IndexOutOfBoundsException e){
			return true;
		}
		return false;
	}
	
	/**
	 * A wand with nothing bound has nothing to remove.
	 */
	public void unbindSpell(Wand w, Spell spell){
		if(usedWands.containsKey(w.getName()) && usedWands.get(w.getName()).contains(spell.getClass().getSimpleName())){
			List<String> spells = usedWands.get(w.getName());
			spells.remove(spell.getClass().getSimpleName());
			usedWands.put(w.getName(), spells);
			// An emptied list is removed, so hasBoundSpells then reports false for this wand.
			if(usedWands.get(w.getName()).isEmpty()){
				usedWands.remove(w.getName());
			}
		}
		// The selection is cleared even when the spell was not bound.
		if(currentSpell.containsKey(w.getName())){
			currentSpell.remove(w.getName());
		}
	}
	
	/**
	 * Appends a spell that is not bound yet, so each name stands once in the list.
	 */
	public void bindSpell(Wand w, Spell spell){
		if(usedWands.containsKey(w.getName())){
			List<String> spellList = usedWands.get(w.getName());
			if(!spellList.contains(spell.getClass().getSimpleName())){ spellList.add(spell.getClass().getSimpleName()); }
			usedWands.put(w.getName(), spellList);
		}else{
			// Binding never sets currentSpell; the next hasBoundSpells call does.
			List<String> spellList = new ArrayList<String>();
			spellList.add(spell.getClass().getSimpleName());
			usedWands.put(w.getName(), spellList);
		}
	}
	
	public boolean hasBoundSpells(Wand w){
		if(currentSpell.containsKey(w.getName())){
			return true;
		}else if(usedWands.containsKey(w.getName())){
			// With bindings but no selection, the first bound spell becomes current.
			currentSpell.put(w.getName(), usedWands.get(w.getName()).get(0));
			return true;
		}else{
			return false;
		}
	}
	
	public boolean hasBound(Wand w, Spell spell){
		if(getBoundSpells(w).contains(spell)){
			return true;
		}else{
			return false;
		}
	}
	
	public List<Spell> getBoundSpells(Wand w){
		List<Spell> boundSpells = new ArrayList<Spell>();
		// Keeps bound order; a name with no registered spell adds null.
		for(String searchSpell: usedWands.get(w.getName())){
			boundSpells.add(stringToSpell(searchSpell, w));
		}
		return boundSpells;
	}
	
	public Player getPlayer(){
		return p;
	}
	
	public String getPlayerName(){
		return p.getName();
	}
		
}
