/*
 * Stores the calling player's location in the config under mainspawn, the point joinlistener
 * teleports to; the player needs system.setspawn.
 */
package net.welrorio.nockbackffa.commands;

import net.welrorio.nockbackffa.apis.LocationAPI;
import net.welrorio.nockbackffa.main.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setspawn implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		Player p = (Player) s;
		
		if(p.hasPermission("system.setspawn")) {
			
			// With any argument nothing is stored and no message is sent.
			if(args.length == 0) {
				
				LocationAPI.setLoc("mainspawn", p.getLocation());
				
				p.sendMessage(Data.prefix + "§eDu hast denn Spawn gesetzt!");
			}
		}else {
			
			p.sendMessage(Data.noperm);
		}
		return false;
	}

}
