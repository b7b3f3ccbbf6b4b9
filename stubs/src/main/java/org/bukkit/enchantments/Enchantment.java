// Stands in for the Bukkit API, which a real server provides.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
	DAMAGE_ALL(5, "SWORD"),
	PROTECTION_PROJECTILE(4, "HELMET|CHESTPLATE|LEGGINGS|BOOTS"),
	PROTECTION_FIRE(4, "HELMET|CHESTPLATE|LEGGINGS|BOOTS"),
	THORNS(3, "HELMET|CHESTPLATE|LEGGINGS|BOOTS");

	private final int maxLevel;
	/** The endings of the material names that this enchantment can go on. */
	private final String items;

	Enchantment(int maxLevel, String items) {
		this.maxLevel = maxLevel;
		this.items = items;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public boolean canEnchantItem(ItemStack item) {
		return item.getType().name().matches(".*_(" + items + ")");
	}
}
