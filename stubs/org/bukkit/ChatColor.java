// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	BLUE, GREEN, RED, GOLD;

	@Override
	public String toString() {
		return "\u00a7" + "9ac6".charAt(ordinal());
	}
}
