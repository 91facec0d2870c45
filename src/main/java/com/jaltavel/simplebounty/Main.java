/*
 * Enables the plugin: loads the economy service, routes /bounty to Bounty and registers
 * PlayerKill, both given this plugin.
 */
package com.jaltavel.simplebounty;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Economy econ;

	@Override
	public void onEnable() {
		econ = getServer().getServicesManager().load(Economy.class);
		getCommand("bounty").setExecutor(new Bounty(this));
		getServer().getPluginManager().registerEvents(new PlayerKill(this), this);
	}
}
