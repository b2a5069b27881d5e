// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

import standin.Host;
import standin.HostInventory;

public final class Bukkit {

    private static Host server;

    public static Host getServer() {
        return server;
    }

    public static void setServer(Host host) {
        server = host;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }

    public static void shutdown() {
        server.shutdown();
    }

    public static PluginManager getPluginManager() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server;
    }

    public static Messenger getMessenger() {
        return server;
    }

    public static ScoreboardManager getScoreboardManager() {
        return server;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return server.players;
    }

    /**
     * Only an exact, case-insensitive name matches here, while Bukkit's getPlayer also falls back
     * to a player whose name starts with the text.
     */
    public static Player getPlayer(String name) {
        for (Player p : server.players) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    public static World getWorld(String name) {
        return server.world.getName().equals(name) ? server.world : null;
    }

    /**
     * The owner is ignored here, while Bukkit makes it the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new HostInventory(size, title);
    }
}
