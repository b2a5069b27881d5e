/*
 * Lets only players in Data.edit drop items, and cancels every other drop. playerdropitems applies
 * the same rule to the same event.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.main.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class droplistener implements Listener {
    @EventHandler
    public void onDrop(PlayerDropItemEvent e){
        Player p = e.getPlayer();
        if (Data.edit.contains(p)) {
            // Setting false on purpose lets an edit-mode drop through even if an earlier listener
            // cancelled it.
            e.setCancelled(false);
        } else {
            e.setCancelled(true);
        }
    }
}
