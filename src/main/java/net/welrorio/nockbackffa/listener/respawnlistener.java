/*
 * On respawn, teleports the player to "mainspawn" and records a death for the player and a kill
 * for the last killer, in MySQL or StatsAPI as MySQL.enable decides. It then rebuilds the stick
 * and the optional slot-8 item in the same way as inv_join and plays an effect and a sound.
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
import org.bukkit.event.player.PlayerRespawnEvent;

public class respawnlistener implements Listener {
    @EventHandler
    public void onrespawn(PlayerRespawnEvent e){
        Player p = e.getPlayer();
        // pk is null when no player killer is known. Only the MySQL branch tests it before use.
        Player pk = p.getKiller();
        p.teleport(LocationAPI.getLoc("mainspawn"));
        if (Main.getInstance().getConfig().getBoolean("MySQL.enable") == true) {
            SQLStats.addDeaths(p.getUniqueId().toString(), 1);
            // instanceof is false for null, so a respawn with no killer records only the death in
            // MySQL.
            if (pk instanceof Player) {
                SQLStats.addKills(pk.getUniqueId().toString(), 1);
            }
        } else {
            StatsAPI.addDeaths(p);
            StatsAPI.addKill(pk);
        }
        String abstick = Main.getInstance().getConfig().getString("Items.Stick");
        p.getInventory().setItem(0, ItemAPI.createItemEnchantmentanz(Material.STICK, 1, 0, ChatColor.translateAlternateColorCodes('&',abstick), Enchantment.KNOCKBACK, 3, true));
        if (Main.getInstance().getConfig().getBoolean("Bungeecord") == true){
            String abver = Main.getInstance().getConfig().getString("Items.verlassen");
            p.getInventory().setItem(8, ItemAPI.createItemEnchantment(Material.MAGMA_CREAM, 1, 0, ChatColor.translateAlternateColorCodes('&',abver), Enchantment.DURABILITY, false));
        }
        // The effect and sound use the player's location as read right after the teleport call
        // above.
        p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
        p.playSound(p.getLocation(), Sound.SPLASH, 1, 1);
    }
}
