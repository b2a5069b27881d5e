/*
 * Cancels inventory clicks for players outside Data.edit. Clicks inside the kits menu from
 * inv_kits are always cancelled, even for edit-mode players.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.main.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class inventoryclick implements Listener {
    @EventHandler
    public void onclick(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        try {
            if (Data.edit.contains(p)) {
                e.setCancelled(false);
            } else {
                e.setCancelled(true);
            }
            if (e.getClickedInventory().getTitle().equals("§8| §eKits §8|")){
                e.setCancelled(true);
            }
        } catch (NullPointerException er){

        }
    }
}
