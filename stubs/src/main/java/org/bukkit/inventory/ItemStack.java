// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return new LinkedHashMap<Enchantment, Integer>(enchantments);
	}

	/** Adds an enchantment that this item can take, at a level within its range; else throws. */
	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < 1 || level > enchantment.getMaxLevel() || !enchantment.canEnchantItem(this)) {
			throw new IllegalArgumentException(enchantment + " at level " + level + " cannot go on " + type);
		}
		addUnsafeEnchantment(enchantment, level);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.copy();
	}
}
