/*
 * Sets the quit message from the QuitMSG config value, with the prefix placeholder replaced by
 * Data.prefix and & color codes translated.
 */
package net.welrorio.nockbackffa.listener;

import net.welrorio.nockbackffa.main.Data;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class quitlistener implements Listener {
    @EventHandler
    public void onquit(PlayerQuitEvent e){
        String quitmsg = Main.getInstance().getConfig().getString("QuitMSG");
        // String.replace is case-sensitive, so both spellings are handled. For example, "%PREFIX%
        // left" becomes Data.prefix followed by " left".
        quitmsg = quitmsg.replace("%Prefix%", Data.prefix);
        quitmsg = quitmsg.replace("%PREFIX%", Data.prefix);
        // the literal "null" in the config turns the quit message off
        if (quitmsg.equals("null")){
            e.setQuitMessage(null);
        } else {
            e.setQuitMessage(ChatColor.translateAlternateColorCodes('&',quitmsg));
        }
    }
}
