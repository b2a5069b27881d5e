/*
 * Cancels damage to players who stand above the High config height and sends them a title with the
 * server name. It also cancels all fall damage at any height.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class playerhit implements Listener {
    @EventHandler
    public void onhit(EntityDamageEvent e){
        if (e.getEntity() instanceof Player){
            Player p = (Player) e.getEntity();
            int high = Main.getInstance().getConfig().getInt("High");
            if (p.getLocation().getY() > high){
                e.setCancelled(true);
                String server = Main.getInstance().getConfig().getString("Servername");
                p.sendTitle(ChatColor.translateAlternateColorCodes('&',server), "§cDu kannst hier noch nicht Schlagen!");
            } else {
                // At or below High this reopens damage that another listener may have cancelled.
                // The fall check after it still wins because it runs last.
                e.setCancelled(false);
            }
            if (e.getCause() == EntityDamageEvent.DamageCause.FALL){
                e.setCancelled(true);
            }
        }
    }
}
