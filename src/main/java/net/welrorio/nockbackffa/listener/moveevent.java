/*
 * On each move, a player whose Y falls below the Down config value plus one counts as dead. The
 * player is teleported to "mainspawn" and shown a title, a death is recorded, and the last killer
 * gets a kill. Stats go to MySQL when MySQL.enable is true, and to StatsAPI otherwise. After that
 * come a delayed effect and a scoreboard refresh.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.Mysql.SQLStats;
import net.welrorio.nockbackffa.apis.LocationAPI;
import net.welrorio.nockbackffa.apis.StatsAPI;
import net.welrorio.nockbackffa.main.Main;
import net.welrorio.nockbackffa.manager.Scoreboardmanager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class moveevent implements Listener {
    @EventHandler
    public void onmove(PlayerMoveEvent e){
        Player p = e.getPlayer();
        Player k = p.getKiller();
        int down = Main.getInstance().getConfig().getInt("Down");
        // For example, Down 0 gives a threshold of 1, so Y 0.5 triggers the reset and Y 1.0 does
        // not.
        down = down + 1;
        if (p.getLocation().getY() < down) {
            p.teleport(LocationAPI.getLoc("mainspawn"));
            // This runs 6 ticks after the teleport, and p.getLocation() is read only then, so the
            // effect and sound play where the player stands at spawn.
            Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                @Override
                public void run() {
                    p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);
                    p.playSound(p.getLocation(), Sound.SPLASH, 1, 1);
                }
            }, 6);
            String server = Main.getInstance().getConfig().getString("Servername");
            p.sendTitle(ChatColor.translateAlternateColorCodes('&',server), "§cDu bist gesorben!");
            if (Main.getInstance().getConfig().getBoolean("MySQL.enable")){
                SQLStats.addDeaths(p.getUniqueId().toString(), 1);
                if (k instanceof Player) {
                    SQLStats.addKills(k.getUniqueId().toString(), 1);
                }
            } else {
                StatsAPI.addKill(k);
                StatsAPI.addDeaths(p);
            }
            // Scoreboardmanager.set() runs 10 ticks later, after the stat updates above.
            Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                @Override
                public void run() {
                    Scoreboardmanager.set();
                }
            }, 10);
        }
    }
}
