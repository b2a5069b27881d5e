/*
 * Stores the sender's current Y coordinate as the Down height in the main config and saves it, for
 * holders of system.setdown only; any argument makes it do nothing.
 */
package net.welrorio.nockbackffa.commands;

import net.welrorio.nockbackffa.main.Data;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setdown implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		Player p = (Player) s;
		
		if(p.hasPermission("system.setdown")) {
			
			if(args.length == 0) {
				
				// The exact double Y of the player's feet is stored, e.g. 63.5 when standing on a
				// slab, not a whole block number.
				Main.getInstance().getConfig().set("Down", p.getLocation().getY());
				Main.getInstance().saveConfig();
				
				p.sendMessage(Data.prefix + "§eDu hast denn Down punkt gesetzt!");
			}
		}else {
			
			p.sendMessage(Data.noperm);
		}
		return false;
	}

}
