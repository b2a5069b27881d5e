/*
 * Lets only players in Data.edit place blocks, and cancels every other block placement.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.main.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class blockplaceevent implements Listener {
    @EventHandler
    public void onplace(BlockPlaceEvent e){
        Player p = e.getPlayer();
        if (Data.edit.contains(p)) {
            // Setting false on purpose lets edit-mode players place blocks even when a listener
            // that ran earlier cancelled the event.
            e.setCancelled(false);
        } else {
            e.setCancelled(true);
        }
    }
}
