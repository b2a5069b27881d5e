/*
 * Prints the command list to the sender: holders of system.help see the setup commands and /stats,
 * everyone else sees just the /stats line between the two separator lines.
 */
package net.welrorio.nockbackffa.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_help implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

        Player p = (Player)s;

        // Any argument skips the output entirely.
        if(args.length == 0) {

            p.sendMessage(" ");
            p.sendMessage("§8§m------------------------§eKnockBackFFA by Kaltwerk§8§m------------------------");

            if(p.hasPermission("system.help")) {

                p.sendMessage("§eNutze §7/setdown §e um die Höhe ab der man Stirbt zu Setzten.");
                p.sendMessage("§eNutze §7/sethigh §e um die Spawn höhe zu setzten.");
                p.sendMessage("§eNutze §7/setspawn §e um denn main spawn zu setzen.");
                p.sendMessage("§eNutze §7/edit §e um in denn Edit mode zu gehen.");
                p.sendMessage("§eNutze §7/stats §eum die Stats zu sehen!");
                p.sendMessage("§8§m------------------------§eKnockBackFFA by Kaltwerk§8§m------------------------");

            }else {

                p.sendMessage("§eNutze §7/stats §eum die Stats zu sehen!");
                p.sendMessage("§8§m------------------------§eKnockBackFFA by Kaltwerk§8§m------------------------");

            }
        }
        // Returning false makes Bukkit also send the command's usage text from plugin.yml, if one
        // is set.
        return false;
    }

}
