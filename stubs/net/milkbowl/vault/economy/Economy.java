// Stands in for Vault's Economy and EconomyResponse.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

/**
 * Keeps balances on the player itself, unlike Vault's Economy, an interface that holds no
 * balances.
 */
public class Economy {

	public EconomyResponse depositPlayer(Player player, double amount) {
		player.money += amount;
		return new EconomyResponse(true);
	}

	public EconomyResponse withdrawPlayer(Player player, double amount) {
		return amount > player.money ? new EconomyResponse(false) : depositPlayer(player, -amount);
	}

	public record EconomyResponse(boolean transactionSuccess) {
	}
}
