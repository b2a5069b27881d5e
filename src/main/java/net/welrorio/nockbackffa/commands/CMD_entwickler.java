/*
 * Shows the sender a framed block with the plugin's authors, joined by commas, and its version,
 * both read from the plugin description.
 */
package net.welrorio.nockbackffa.commands;

import net.welrorio.nockbackffa.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public class CMD_entwickler implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        // Precondition: the sender is a player, since the cast is not checked.
        Player p = (Player)s;
        PluginDescriptionFile pdf = Main.getInstance().getDescription();

        p.sendMessage(" ");
        p.sendMessage("§8§m------------------------§eKnockBackFFA§8§m------------------------");
        p.sendMessage("§eEntwickler§7: §6" + String.join(", ", pdf.getAuthors()));
        p.sendMessage("§eVersion§7: §6" + pdf.getVersion());
        p.sendMessage("§8§m------------------------§eKnockBackFFA§8§m------------------------");

        // A false result makes the server send the command's usage line after these messages.
        return false;
    }

}
