// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * In Bukkit ItemMeta is an interface; here it is a class.
 */
public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public ItemMeta copy() {
		ItemMeta copy = new ItemMeta();
		copy.setDisplayName(displayName);
		copy.setLore(lore);
		return copy;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}
}
