// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	/**
	 * Starts empty, whereas Bukkit's getConfig loads config.yml from the data folder.
	 */
	private final FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();

	public Server getServer() {
		return Bukkit.getServer();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public Command getCommand(String name) {
		return getServer().commands.get(name);
	}
}
