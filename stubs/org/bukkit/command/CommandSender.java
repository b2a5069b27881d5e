// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
