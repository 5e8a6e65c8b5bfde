// Stand-in for the server API (Bukkit/Spigot 1.7.10): only what the plug-in calls, not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];

	// Onto a similar stack or into an empty slot, whichever comes first; nothing empties a slot here.
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int slot = 0; slot < slots.length; slot++) {
				if (slots[slot] == null) {
					slots[slot] = item;
					break;
				}
				if (slots[slot].isSimilar(item)) {
					// Stacks grow past Bukkit's maximum stack size here.
					slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
					break;
				}
			}
		}
	}

	// The item in hand is slot 0.
	public ItemStack getItemInHand() {
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR);
	}
}
