/*
 * Rebuilds a sidebar scoreboard for every online player, showing their name, the TeamSpeakIP
 * config text, kills, deaths and K/D. Stats come from SQLStats by UUID string when MySQL.enable is
 * true, and otherwise from StatsAPI by Player; both branches lay out identical lines.
 */
package net.welrorio.nockbackffa.manager;

import net.welrorio.nockbackffa.Mysql.SQLStats;
import net.welrorio.nockbackffa.apis.StatsAPI;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Scoreboardmanager {

  public static void set() {
    if (Main.getInstance().getConfig().getBoolean("MySQL.enable")) {

      for (Player player : Bukkit.getOnlinePlayers()) {
        // A new scoreboard on each call replaces whatever setScoreboard gave the player before, so
        // no stale lines remain.
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

        Objective obj = board.registerNewObjective("stats", "dummy");

        int deaths = SQLStats.getDeaths(player.getUniqueId().toString());
        int kills = SQLStats.getKills(player.getUniqueId().toString());

        // With zero deaths the ratio is the kill count: 7 kills and 0 deaths give 7.0, while 9
        // kills and 4 deaths give 2.25.
        double KD = deaths == 0 ? kills : (double) kills / deaths;
        // Double.toString prints full precision, so 1 kill over 3 deaths shows 0.3333333333333333.
        String kd = Double.valueOf(KD).toString();

        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Servername")));

        // Sidebar lines sort by score with the highest on top, and each entry is keyed by its
        // text, so the blank spacer lines use different colour codes to stay separate.
        obj.getScore(" §6Willkommen §7:").setScore(13);
        obj.getScore("  §7" + player.getName()).setScore(12);
        obj.getScore("§8").setScore(11);
        obj.getScore(" §bTeamSpeak:").setScore(10);
        obj.getScore(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("TeamSpeakIP"))).setScore(8);
        obj.getScore("§5").setScore(7);
        obj.getScore(" §bKills: ").setScore(6);
        // The kills and deaths values carry different leading spaces, so equal counts such as 3
        // and 3 remain two entries.
        obj.getScore("  §6" + kills).setScore(5);
        obj.getScore("§7").setScore(4);
        obj.getScore(" §bDeaths:").setScore(3);
        obj.getScore("   §6" + deaths).setScore(2);
        obj.getScore("§4").setScore(1);
        obj.getScore(" §bK/D:").setScore(0);
        obj.getScore("   §6" + kd).setScore(0);
        player.setScoreboard(board);

      }

    } else {
      for (Player player : Bukkit.getOnlinePlayers()) {
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

        Objective obj = board.registerNewObjective("stats", "dummy");

        // Same layout as the MySQL branch; only the source of the stats differs.
        int deaths = StatsAPI.getDeaths(player);
        int kills = StatsAPI.getKills(player);

        double KD = deaths == 0 ? kills : (double) kills / deaths;
        String kd = Double.valueOf(KD).toString();

        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Servername")));

        obj.getScore(" §6Willkommen §7:").setScore(13);
        obj.getScore("  §7" + player.getName()).setScore(12);
        obj.getScore("§8").setScore(11);
        obj.getScore(" §bTeamSpeak:").setScore(10);
        obj.getScore(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("TeamSpeakIP"))).setScore(8);
        obj.getScore("§5").setScore(7);
        obj.getScore(" §bKills: ").setScore(6);
        obj.getScore("  §6" + kills).setScore(5);
        obj.getScore("§7").setScore(4);
        obj.getScore(" §bDeaths:").setScore(3);
        obj.getScore("   §6" + deaths).setScore(2);
        obj.getScore("§4").setScore(1);
        obj.getScore(" §bK/D:").setScore(0);
        obj.getScore("   §6" + kd).setScore(0);
        player.setScoreboard(board);
      }
    }
  }
}
