/*
 * Shows kills, deaths and K/D read through SQLStats by UUID string, for the sender with no
 * argument or for a named online player with one. The ratio is worked out the same way in both
 * cases, and other argument counts send nothing.
 */
package net.welrorio.nockbackffa.commands;

import net.welrorio.nockbackffa.Mysql.SQLStats;
import net.welrorio.nockbackffa.main.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_stats implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {

		Player p = (Player) s;

		// The sender's numbers are fetched before the argument check, so they are read even when
		// another player's stats are shown.
		int deaths = SQLStats.getDeaths(p.getUniqueId().toString());
		int kills = SQLStats.getKills(p.getUniqueId().toString());
		// With no deaths yet the K/D is the kills alone.
		double KD  = deaths == 0 ? kills : (double) kills/deaths;
		// Double.toString does no rounding: 7 kills and 2 deaths give 3.5, 1 kill and 3 deaths
		// give 0.3333333333333333, and 5 kills with no deaths give 5.0.
		String kd = Double.valueOf(KD).toString();

		if(args.length == 0) {

			p.sendMessage("§7--------§bKnockBackFFA§7--------");
			p.sendMessage(" ");
			p.sendMessage("§6Kills§7 : §6" + kills);
			p.sendMessage("§6Deaths§7 : §6" + deaths);
			p.sendMessage("§6K/D §7 : §6" + kd);
			p.sendMessage(" ");
			p.sendMessage("§7--------§bKnockBackFFA§7--------");

		}

		if(args.length == 1) {

			String name = args[0];

			// Only online players are found, so the stats of offline players cannot be shown this
			// way.
			Player target = Bukkit.getPlayer(name);

			if(target != null) {

				int pdeaths = SQLStats.getDeaths(target.getUniqueId().toString());
				int pkills = SQLStats.getKills(target.getUniqueId().toString());
				double pKD  = pdeaths == 0 ? pkills : (double) pkills/pdeaths;
				String pkd = Double.valueOf(pKD).toString();

				// Unlike the sender's own view, this one sends no closing separator line.
				p.sendMessage("§7----§bKnockBackFFA Stats von §6" + target.getDisplayName() + "§7----");
				p.sendMessage(" ");
				p.sendMessage("§6Kills§7 : §6" + pkills);
				p.sendMessage("§6Deaths§7 : §6" + pdeaths);
				p.sendMessage("§6K/D §7: §6" + pkd);
				p.sendMessage(" ");

			}else {

				p.sendMessage(Data.prefix + "§cDer Spieler existiert nicht!");
			}
		}
		return true;
	}
}
