/*
 * Pays out a bounty when its target is killed by another player: the killer receives the stored
 * total from the config, the death message announces it, and the entry is removed.
 */
package com.jaltavel.simplebounty;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerKill implements Listener {

    Main main;
    
    public PlayerKill(Main pl){
        this.main = pl;
    }
    
    @EventHandler
    public void onKill(PlayerDeathEvent e){
        Player player = e.getEntity();
        // Checks the whole Bounties.<UUID> section, which Bounty creates on place and deletes on
        // unplace.
        if(main.getConfig().contains("Bounties." + player.getUniqueId())) {
        	Player killer = player.getKiller();
        	// Deaths not caused by a player leave the bounty in place
        	if (killer == null) {
        		return;
        	}
        	main.econ.depositPlayer(killer, main.getConfig().getInt("Bounties." + player.getUniqueId() + ".Bounty"));
        	e.setDeathMessage(ChatColor.RED + killer.getName() + ChatColor.GOLD + " Took the bounty of " + ChatColor.RED + main.getConfig().getInt("Bounties." + player.getUniqueId() + ".Bounty"));
        	// Removal must come after both reads; done earlier, getInt would return 0 and the
        	// killer would receive nothing.
        	main.getConfig().set("Bounties." + player.getUniqueId(), null);
        }
    }
    
}
