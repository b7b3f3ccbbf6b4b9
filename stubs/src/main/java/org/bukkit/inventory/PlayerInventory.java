// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	/** Puts each item into the first empty slot and returns those that did not fit, by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(slots).indexOf(null);
			if (slot < 0) {
				leftover.put(i, items[i]);
			} else {
				slots[slot] = items[i];
			}
		}
		return leftover;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}
}
