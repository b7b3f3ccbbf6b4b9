/*
 * Checks each kit command end to end by typing one line into a new StandInServer and comparing
 * every chat message, then every filled inventory slot as described by StandInServer.describe,
 * against an exact expected list. The helper type builds that list: messages come first in the
 * order sent, then items in slot order. Each call starts a fresh server, so no items or messages
 * carry over from one command to the next.
 */
package com.dratarel.kitpvp;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Loads the plug-in from target/classes through the stand-in server, as a server loads its jar. */
class MainTest {
	/**
	 * Each ChatColor renders as its section-sign code, so these strings must match the plug-in's
	 * coloured chat prefix exactly.
	 */
	private static final String PREFIX = GOLD + "[" + GREEN + "Randomkit" + GOLD + "]";

	/** The messages and the filled inventory slots after one line typed by a player with these permissions. */
	private static List<String> type(String line, String... permissions) throws Exception {
		// A new server per call gives an empty inventory and message list, which lets the loop in
		// the console test reuse type safely.
		StandInServer server = new StandInServer("target/classes", permissions);
		server.dispatch(line);
		List<String> seen = new ArrayList<String>(server.messages);
		for (ItemStack item : server.inventory.getContents()) {
			// getContents returns all 36 slots and leaves the empty ones null, so they are
			// skipped.
			if (item != null) {
				seen.add(StandInServer.describe(item));
			}
		}
		return seen;
	}

	@Test
	void starterGivesTheEnchantedIronKit() throws Exception {
		// Each line reads material, amount, display name, lore (null when none was set) and
		// enchantments in insertion order, so a reordered enchantment fails the test.
		assertEquals(Arrays.asList("player: " + PREFIX + AQUA + "Here is Your PvP kit",
				"IRON_SWORD x1 " + GOLD + "PvP Sword null {DAMAGE_ALL=2, PROTECTION_PROJECTILE=1}",
				"GOLDEN_APPLE x10 " + GOLD + "PvP Golden null {}",
				"IRON_HELMET x1 " + GOLD + "PvP Helmet null {PROTECTION_PROJECTILE=1, PROTECTION_FIRE=10, THORNS=2, DAMAGE_ALL=10}",
				"IRON_CHESTPLATE x1 " + GOLD + "Pvp Chestplate null {DAMAGE_ALL=2, THORNS=1}",
				"IRON_LEGGINGS x1 " + GOLD + "PvP Legs null {PROTECTION_PROJECTILE=1, DAMAGE_ALL=2, THORNS=1}",
				"IRON_BOOTS x1 " + GOLD + "PvP Boots null {PROTECTION_PROJECTILE=2, DAMAGE_ALL=2, THORNS=1}"),
				type("/starter", "random.starter"));
	}

	@Test
	void diamondkitGivesTheEnchantedDiamondKit() throws Exception {
		assertEquals(Arrays.asList("player: " + PREFIX + GREEN + "Here is your PvP kit",
				"DIAMOND_SWORD x1 " + AQUA + "Diamond PvPSword null {DAMAGE_ALL=2, PROTECTION_PROJECTILE=1}",
				"GOLDEN_APPLE x10 " + AQUA + "Golden Apple null {}",
				"DIAMOND_HELMET x1 " + AQUA + "Diamond Helmet null {PROTECTION_PROJECTILE=1, PROTECTION_FIRE=10, THORNS=2, DAMAGE_ALL=10}",
				"DIAMOND_CHESTPLATE x1 " + AQUA + "Diamond Chestplate null {DAMAGE_ALL=2, THORNS=1}",
				"DIAMOND_LEGGINGS x1 " + AQUA + "Diamonds Legs null {PROTECTION_PROJECTILE=1, DAMAGE_ALL=2, THORNS=1}",
				"DIAMOND_BOOTS x1 " + AQUA + "Diamond Boots null {PROTECTION_PROJECTILE=2, DAMAGE_ALL=2, THORNS=1}"),
				type("/diamondkit", "random.diamondkit"));
	}

	@Test
	void ownerKitGivesTheNamedDiamondKitWithLore() throws Exception {
		// The lore list prints as "[a, b]" and the empty enchantment map as "{}"; the apple's lore
		// has a doubled space, which replace adds.
		String lore = "[" + RED + "Owner Kit Don't Touch, " + RED + "If Found please Return to Staff] {}";
		assertEquals(Arrays.asList("player: " + PREFIX + AQUA + "Here is the OwnerKit",
				"DIAMOND_SWORD x1 " + GOLD + "Owner Kit " + lore,
				"GOLDEN_APPLE x10 " + GOLD + "Owner Kit " + lore.replace("to Staff", "to  Staff"),
				"DIAMOND_HELMET x1 " + GOLD + "Owner Kit " + lore,
				"DIAMOND_CHESTPLATE x1 " + GOLD + "Owner Kit " + lore,
				"DIAMOND_LEGGINGS x1 " + GOLD + "Owner Kit " + lore,
				"DIAMOND_BOOTS x1 " + GOLD + "Owner Kit " + lore),
				type("/ownerkit", "random.owner"));
	}

	@Test
	void theConsoleAndPlayersWithoutThePermissionGetNoKit() throws Exception {
		for (String command : new String[] {"starter", "diamondkit", "OwnerKit"}) {
			// Without "/" the line comes from the console, which has every permission, so only the
			// plug-in's own sender check produces this reply.
			assertEquals(Arrays.asList("console: " + RED + "You can not use this command in Console!"),
					type(command, "random.starter", "random.diamondkit", "random.owner"));
			assertEquals(Arrays.asList("player: " + PREFIX + RED + "You are not permitted to do this!"),
					type("/" + command));
		}
	}
}
