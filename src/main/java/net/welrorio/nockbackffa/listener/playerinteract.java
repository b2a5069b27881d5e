/*
 * Cancels interaction for players outside Data.edit. On a right click it checks the display name
 * of the held item. The Items.kits name opens the kits menu. The Items.verlassen name sends the
 * player to the sendzuserver server through Data.sendPlayerToServer when Bungeecord is true.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.items.inv_kits;
import net.welrorio.nockbackffa.main.Data;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class playerinteract implements Listener {
    @EventHandler
    public void oninter (PlayerInteractEvent e) {
        Player p = e.getPlayer();
        try {
            if (Data.edit.contains(p)) {
                e.setCancelled(false);
            } else {
                e.setCancelled(true);
            }
            if (e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
                String abkits = Main.getInstance().getConfig().getString("Items.kits");
                // Both names are compared after & codes are translated and without regard to case,
                // so the config text must match the created item's name apart from case.
                if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', abkits))) {
                    inv_kits.open_kitsinv(p);
                }

                String abver = Main.getInstance().getConfig().getString("Items.verlassen");
                if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', abver))) {
                    if (Main.getInstance().getConfig().getBoolean("Bungeecord")) {
                        String server = Main.getInstance().getConfig().getString("sendzuserver");
                        Data.sendPlayerToServer(p, server);
                    } else {
                        e.setCancelled(true);
                    }
                }
            }
        } catch (NullPointerException er){

        }
    }
}
