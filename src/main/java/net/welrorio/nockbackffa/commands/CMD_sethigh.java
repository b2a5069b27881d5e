/*
 * Stores the sender's current Y coordinate as the High height in the main config and saves it, for
 * holders of system.sethigh only; any argument makes it do nothing.
 */
package net.welrorio.nockbackffa.commands;

import net.welrorio.nockbackffa.main.Data;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_sethigh implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		Player p = (Player) s;
		
		if(p.hasPermission("system.sethigh")) {
			
			if(args.length == 0) {
				
				// As with Down, the exact feet height is kept, e.g. 70.0 when standing on a full
				// block at Y 69.
				Main.getInstance().getConfig().set("High", p.getLocation().getY());
				Main.getInstance().saveConfig();
				
				p.sendMessage(Data.prefix + "§eDu hast die Höhe gesetzt!");
			}
		}else {
			
			p.sendMessage(Data.noperm);
		}
		return false;
	}

}
