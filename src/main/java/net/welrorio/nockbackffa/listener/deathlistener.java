/*
 * On death, clears the inventory and records stats, using MySQL when MySQL.enable is true and
 * StatsAPI otherwise. It then hides the death message, teleports the player to the "mainspawn"
 * location and plays an effect and a sound. Last it puts back the stick and, with Bungeecord on,
 * the slot-8 item, in the same way as inv_join.open_join.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.Mysql.SQLStats;
import net.welrorio.nockbackffa.apis.ItemAPI;
import net.welrorio.nockbackffa.apis.LocationAPI;
import net.welrorio.nockbackffa.apis.StatsAPI;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class deathlistener implements Listener {
    @EventHandler
    public void ondeath(PlayerDeathEvent e){
        Player p = e.getEntity();
        // k is null when no player made the kill, and the MySQL branch checks p.getKiller() before
        // it uses k.
        Player k = p.getKiller();
        p.getInventory().clear();
        if (Main.getInstance().getConfig().getBoolean("MySQL.enable")) {
            // instanceof is false for null, so a death with no killer adds only one death to the
            // player's stats in MySQL.
            if (p.getKiller() instanceof Player) {
                SQLStats.addDeaths(p.getUniqueId().toString(), 1);
                SQLStats.addKills(k.getUniqueId().toString(), 1);
            } else {
                SQLStats.addDeaths(p.getUniqueId().toString(), 1);
            }
            } else {
                StatsAPI.addDeaths(p);
                StatsAPI.addKill(k);
            }
        // Passing null stops any death message from being broadcast.
        e.setDeathMessage(null);
        // respawnlistener teleports to this same location again when the player respawns.
        p.teleport(LocationAPI.getLoc("mainspawn"));
        p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
        p.playSound(p.getLocation(), Sound.SPLASH, 1, 1);
        String abstick = Main.getInstance().getConfig().getString("Items.Stick");
        p.getInventory().setItem(0, ItemAPI.createItemEnchantmentanz(Material.STICK, 1, 0, ChatColor.translateAlternateColorCodes('&',abstick), Enchantment.KNOCKBACK, 3, true));
        if (Main.getInstance().getConfig().getBoolean("Bungeecord") == true){
            String abver = Main.getInstance().getConfig().getString("Items.verlassen");
            p.getInventory().setItem(8, ItemAPI.createItemEnchantment(Material.MAGMA_CREAM, 1, 0, ChatColor.translateAlternateColorCodes('&',abver), Enchantment.DURABILITY, false));
        }

    }
}
