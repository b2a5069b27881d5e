/*
 * Lets only players in Data.edit break blocks, and cancels every other block break.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.main.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class blockbreakevent implements Listener {
    @EventHandler
    public void onbreak (BlockBreakEvent e) {
        Player p = e.getPlayer();
        if (Data.edit.contains(p)) {
            // Setting false on purpose lets edit-mode players break blocks even when a listener
            // that ran earlier cancelled the event.
            e.setCancelled(false);
        } else {
            e.setCancelled(true);
        }
    }
}
