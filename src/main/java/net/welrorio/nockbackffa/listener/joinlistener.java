package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.apis.LocationAPI;
import net.welrorio.nockbackffa.items.inv_join;
import net.welrorio.nockbackffa.manager.Scoreboardmanager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * On join, sends the player to spawn with a cleared inventory and the FFA hotbar, and shows the scoreboard.
 */
public class joinlistener implements Listener {
    @EventHandler
    public void onjoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // Reads mainspawn, which /setspawn writes.
        p.teleport(LocationAPI.getLoc("mainspawn"));
        p.getInventory().clear();
        // Clearing first keeps the hotbar given here from being wiped.
        inv_join.open_join(p);
        Scoreboardmanager.set();
    }
}
