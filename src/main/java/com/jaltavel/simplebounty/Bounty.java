/*
 * Handles the /bounty command for players: showing help, placing a money bounty on an online
 * player, and withdrawing a bounty they placed. Bounties live in the plugin config under
 * Bounties.<target UUID>, with a Bounty total and a PlacedBy name. Money moves through main.econ,
 * and PlayerKill pays out the stored total when the target is killed by a player.
 */
package com.jaltavel.simplebounty;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
     * 
     * /bounty place player price
     * 
     * /bounty unplace player
     * 
     *
     */
    public class Bounty implements CommandExecutor { 
        
    	/**
    	 * Shared plugin instance that gives access to the config holding bounties and to the econ
    	 * field used for payments.
    	 */
    	Main main;
    	
        public Bounty(Main pl){
        	this.main = pl;
        }
        
    	@Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// The argument count picks the branch: 0 shows help, and 1 mostly prints usage. With
        	// 2, unplace refunds; with 3, place creates or raises a bounty; 4 or more is rejected.
        	// Unknown subcommands fall through without any message.
        	if (cmd.getName().equalsIgnoreCase("bounty")) {
        		if (sender instanceof Player) {
        			Player player = (Player) sender;
        			if (player.hasPermission("bounty.use")) {
        				if (args.length == 0) {
                			player.sendMessage(ChatColor.BLUE + "BeastBounty help - made by examplemaker");
                			player.sendMessage(ChatColor.GREEN + "/bounty help");
                			player.sendMessage(ChatColor.GREEN + "/bounty place (player) (amount)");
                			player.sendMessage(ChatColor.GREEN + "/bounty unplace (player)");
                		} else if (args.length == 1) {
                			if (args[0].equalsIgnoreCase("help")) {
                				player.sendMessage(ChatColor.BLUE + "BeastBounty help - made by examplemaker");
                    			player.sendMessage(ChatColor.GREEN + "/bounty place (player) (amount)");
                    			player.sendMessage(ChatColor.GREEN + "/bounty unplace (player)");
                			} else if (args[0].equalsIgnoreCase("place")) {
                				player.sendMessage(ChatColor.RED + "Usage: /bounty place (player) (amount)");
                			} else if (args[0].equalsIgnoreCase("unplace")) {
                				player.sendMessage(ChatColor.RED + "Usage: /bounty unplace (player)");
                			}
                		} else if (args.length == 2) {
                			if (args[0].equalsIgnoreCase("place")) {
                				player.sendMessage(ChatColor.RED + "Usage: /bounty place " + args[1] + " (amount)");
                			} else if (args[0].equalsIgnoreCase("unplace")) {
                				// Only an online player can be resolved here. An offline name
                				// gives null and the not-online message, even if a bounty is
                				// stored under that player's UUID.
                				Player target = Bukkit.getServer().getPlayer( args[1] );
                				if (target != null) {
                					// PlacedBy holds only the first placer's name, so that player
                					// refunds the whole total, including amounts others added. For
                					// example, if A places 100 and B adds 50, A's unplace returns
                					// 150.
                					if (player.getName().equals(main.getConfig().getString("Bounties." + target.getUniqueId() + ".PlacedBy"))) {
                						main.econ.depositPlayer(player, main.getConfig().getInt("Bounties." + target.getUniqueId() + ".Bounty"));
                						// Setting the section to null deletes both Bounty and
                						// PlacedBy, so PlayerKill no longer sees a bounty on the
                						// target.
                						main.getConfig().set("Bounties." + target.getUniqueId(), null);
                					} else {
                						player.sendMessage(ChatColor.RED + "You didn't place the bounty.");
                					}
                				} else {
                					player.sendMessage(ChatColor.RED + args[1] + " is not online!");
                				}
                			}
                		} else if (args.length == 3) {
                			if (args[0].equalsIgnoreCase("place")) {
                				Player target = Bukkit.getServer().getPlayer( args[1] );
                				if (target != null) {
                					int amount;
                					try {
                						// Non-numeric text, decimals like 10.5, or values beyond
                						// the int range throw NumberFormatException.
                						amount = Integer.valueOf(args[2]);
                					} catch (NumberFormatException e) {
                						player.sendMessage(ChatColor.RED + "The amount must be a number.");
                						// Returning false also makes Bukkit show the command's
                						// registered usage text.
                						return false;
                					}
                					if (amount <= 0) {
                						player.sendMessage(ChatColor.RED + "The amount must be greater than 0.");
                						return false;
                					}
                					// Money is taken before the config is written, so a failed
                					// withdrawal leaves the stored bounty unchanged. The positive
                					// check above keeps a zero or negative amount from reaching
                					// the economy.
                					if (!main.econ.withdrawPlayer(player, amount).transactionSuccess()) {
                						player.sendMessage(ChatColor.RED + "You don't have enough money to place that bounty.");
                						return false;
                					}
                					if (!main.getConfig().contains("Bounties." + target.getUniqueId() + ".Bounty")) {
                						main.getConfig().set("Bounties." + target.getUniqueId() + ".Bounty", amount);
                						main.getConfig().set("Bounties." + target.getUniqueId() + ".PlacedBy", player.getName());
                					} else {
                						// A repeat placement adds to the stored total and keeps
                						// the original PlacedBy, so placing 100 and then 25 stores
                						// 125.
                						main.getConfig().set("Bounties." + target.getUniqueId() + ".Bounty", main.getConfig().getInt("Bounties." + target.getUniqueId() + ".Bounty") + amount);
                					}
                				} else {
                					player.sendMessage(ChatColor.RED + args[1] + " is not online!");
                				}
                			}
                		} else if (args.length >= 4) {
                			player.sendMessage(ChatColor.RED + "Too many arguments.");
                		}
        			} else {
        				player.sendMessage(ChatColor.RED + "You don't have permission to do that command.");
        			}
        		} else {
        			sender.sendMessage(ChatColor.RED + "You have to be a player to place a bounty.");
        		}
        	}
            // Every path that reaches here returns true, so Bukkit prints no usage text; only the
            // three early returns above give false.
            return true; 
        }
    }
