/*
 * Cancels every food level change, so hunger stays where it is for everyone.
 */
package net.welrorio.nockbackffa.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class hungerlistener implements Listener {
    @EventHandler
    public void onhunger(FoodLevelChangeEvent e){
        e.setCancelled(true);
    }
}
