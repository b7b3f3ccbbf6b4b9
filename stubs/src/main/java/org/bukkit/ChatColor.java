// Stands in for the Bukkit API, which a real server provides.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
