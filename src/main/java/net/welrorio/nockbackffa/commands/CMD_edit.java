/*
 * Toggles build mode for the sender or for a named online player. Membership in the shared
 * Data.edit collection marks who is building: joining clears the inventory and switches to
 * creative, leaving clears it again and restores the game mode named in the config's Gamemode
 * entry. Only holders of system.edit may use it, and non-player senders are refused.
 */
package net.welrorio.nockbackffa.commands;

import net.welrorio.nockbackffa.main.Data;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_edit implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		// Non-player senders are stopped here, before the cast to Player below.
		if(!(s instanceof Player)) {
			
			s.sendMessage(Data.prefix + "§cDas kann nur ein Spieler!");
			return true;
		}
		Player p = (Player)s;
		
		if(p.hasPermission("system.edit")) {
			
			if(args.length == 0) {
				
				// Both directions clear the inventory, so items taken from creative while building
				// never carry over.
				if(!Data.edit.contains(p)) {
					
					Data.edit.add(p);
					p.getInventory().clear();
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Data.prefix + "§eDu kannst nun Bauen!");
					
					
					
				}else {
					
					Data.edit.remove(p);
					p.getInventory().clear();
					setgamemode(p);
					p.sendMessage(Data.prefix + "§eDu kannst nun nicht mehr Bauen!");
					
					
				}
			}//end args
			
			if(args.length == 1) {
				
				// Bukkit.getPlayer finds online players only, so an offline name gets the
				// not-found message.
				if(Bukkit.getPlayer(args[0]) != null) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					// A target is toggled by the same rules as the sender; only the target
					// receives the message, the sender gets no confirmation.
					if(!Data.edit.contains(target)) {
						
						Data.edit.add(target);
						target.getInventory().clear();
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(Data.prefix + "§eDu kannst nun Bauen!");
						
					}else {
						
						Data.edit.remove(target);
						target.getInventory().clear();
						setgamemode(target);
						target.sendMessage(Data.prefix + "§eDu kannst nun nicht mehr Bauen!");
						
						
					}
					
				}else {
					
					p.sendMessage(Data.prefix + "§cDer Spieler existiert nicht!");
				}
			}//end args
		}else {
			
			p.sendMessage(Data.noperm);
		}
		// Returning true for every case means an unhandled count, such as two arguments, shows
		// nothing at all.
		return true;
	}

	/**
	 * Accepts the mode name in any case or its number 0 to 3; a value matching none leaves the
	 * player's current game mode unchanged.
	 */
	private void setgamemode(Player p) {
		
		String gamemode = Main.getInstance().getConfig().getString("Gamemode");
		
		
		if(gamemode.equalsIgnoreCase("SURVIVAL") || gamemode.equals("0")) {
			
			p.setGameMode(GameMode.SURVIVAL);
			
		}
		if(gamemode.equalsIgnoreCase("CREATIVE") || gamemode.equals("1")) {
			
			p.setGameMode(GameMode.CREATIVE);
			
		}
		
		if(gamemode.equalsIgnoreCase("ADVENTURE") || gamemode.equals("2")) {
			
			p.setGameMode(GameMode.ADVENTURE);
			
		}
		
		if(gamemode.equalsIgnoreCase("SPECTATOR") || gamemode.equals("3")) {
			
			p.setGameMode(GameMode.SPECTATOR);
			
		}
	}

}
