// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final UUID uuid = UUID.randomUUID();
	private final List<String> permissions;
	public double money;
	public Player killer;

	public Player(String name, double money, List<String> permissions) {
		this.name = name;
		this.money = money;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	/**
	 * Only listed names count, unlike Bukkit, which also applies op status and declared defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Player getKiller() {
		return killer;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
