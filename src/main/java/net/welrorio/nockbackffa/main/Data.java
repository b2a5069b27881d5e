/*
 * Holds config-derived chat strings and a player edit list, and sends BungeeCord connect messages;
 * its static fields call Main.getInstance() when the class loads, so Main's instance must already
 * be set.
 */
package net.welrorio.nockbackffa.main;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class Data {

  public static ArrayList<Player> edit = new ArrayList<Player>();
  private static String msg = Main.getInstance().getConfig().getString("Prefix");
  public static String prefix = ChatColor.translateAlternateColorCodes('&', msg);
  /**
   * Must stay below prefix, since static fields initialise top to bottom and abfrage inserts
   * prefix into the NoPerm text.
   */
  public static String noperm = ChatColor.translateAlternateColorCodes('&', abfrage());

  public static String abfrage() {
    String ab = Main.getInstance().getConfig().getString("NoPerm");
    ab = ab.replace("%PREFIX%", prefix);
    ab = ab.replace("%Prefix%", prefix);
    return ab;
  }

  public static void sendPlayerToServer(Player p, String server) {
    ByteArrayDataOutput out = ByteStreams.newDataOutput();
    try {
      // The message is the Connect subchannel followed by the server name, and it needs the
      // BungeeCord channel that loadevents registers.
      out.writeUTF("Connect");
      out.writeUTF(server);
    } catch (Exception e) {
    }
    p.sendPluginMessage(Main.getInstance(), "BungeeCord", out.toByteArray());
  }

}
