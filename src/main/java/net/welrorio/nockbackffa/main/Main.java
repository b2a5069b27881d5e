/*
 * Bukkit plugin entry point. On enable it writes the default config and fetches a license text and
 * a version string over HTTP. Only if the fetched license equals the config's Lizenz value does it
 * store the singleton, register listeners and commands, and optionally open MySQL. Otherwise it
 * shuts the server down and sets onoff so that onDisable reports the expired license. Data and
 * Scoreboardmanager read getInstance(), so they depend on the success branch having run.
 */
package net.welrorio.nockbackffa.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import net.welrorio.nockbackffa.Mysql.MySQL;
import net.welrorio.nockbackffa.commands.CMD_edit;
import net.welrorio.nockbackffa.commands.CMD_entwickler;
import net.welrorio.nockbackffa.commands.CMD_help;
import net.welrorio.nockbackffa.commands.CMD_setdown;
import net.welrorio.nockbackffa.commands.CMD_sethigh;
import net.welrorio.nockbackffa.commands.CMD_setspawn;
import net.welrorio.nockbackffa.commands.CMD_stats;
import net.welrorio.nockbackffa.listener.blockbreakevent;
import net.welrorio.nockbackffa.listener.blockplaceevent;
import net.welrorio.nockbackffa.listener.deathlistener;
import net.welrorio.nockbackffa.listener.droplistener;
import net.welrorio.nockbackffa.listener.hungerlistener;
import net.welrorio.nockbackffa.listener.inventoryclick;
import net.welrorio.nockbackffa.listener.joinlistener;
import net.welrorio.nockbackffa.listener.moveevent;
import net.welrorio.nockbackffa.listener.playerdropitems;
import net.welrorio.nockbackffa.listener.playerhitneu;
import net.welrorio.nockbackffa.listener.playerinteract;
import net.welrorio.nockbackffa.listener.quitlistener;
import net.welrorio.nockbackffa.listener.respawnlistener;
import net.welrorio.nockbackffa.manager.showversion;

import org.apache.commons.io.IOUtils;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

  private static Main instance;
  public static MySQL mysql;
  public String lizenz;
  public boolean onoff;

  public void onEnable() {

    // Runs before the license comparison so that getConfig() holds the bundled defaults when the
    // Lizenz and MySQL settings are read.
    loadConfig();

    try {
      // Stores the whole response body in this.lizenz; a network error is caught here and leaves
      // the field as it was.
      checkLizenz(new URL("http://licenses.example/lizenzen/customer/"));
    } catch (MalformedURLException localMalformedURLException) {
    } catch (IOException localIOException) {
    }

    try {
      showversion.checkversion(new URL("http://licenses.example/lizenzen/Version/"));
    } catch (MalformedURLException e) {
    } catch (IOException e) {
    }
    PluginDescriptionFile pdf = getDescription();
    String ver = pdf.getVersion();

    // Compares the version text that checkversion left in showversion.showversion with the version
    // in plugin.yml; only an exact match counts as current.
    if (!showversion.showversion.equals(ver)) {
      Bukkit.getConsoleSender().sendMessage("§4Die Version ist nicht mehr Aktuell die neue ist §e" + showversion.showversion);
    } else {
      Bukkit.getConsoleSender().sendMessage("§eDie Version ist aktuell");
    }

    String cg = getConfig().getString("Lizenz");

    // Exact string equality, so any extra character in the response, such as a trailing newline,
    // makes the check fail.
    if (this.lizenz.equals(cg)) {

      Bukkit.getConsoleSender().sendMessage("§cLizenz aktiv!");

      // Set before loadevents and ConnectMySQL; until this line, getInstance() returns null.
      instance = this;
      loadevents();

      System.out.println("[NockBackFFA] aktiviert!");

      if (getConfig().getBoolean("MySQL.enable")) {
        ConnectMySQL();
      }

    } else {
      Bukkit.shutdown();
      // Read by onDisable, which Bukkit calls while shutting down, to print the license message.
      this.onoff = true;
    }

  }

  private void loadevents() {
    PluginManager pm = Bukkit.getPluginManager();
    // The BungeeCord channel must be registered before Data.sendPlayerToServer can send on it.
    Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");

    pm.registerEvents(new blockbreakevent(), this);
    pm.registerEvents(new blockplaceevent(), this);

    pm.registerEvents(new joinlistener(), this);
    pm.registerEvents(new inventoryclick(), this);
    pm.registerEvents(new playerdropitems(), this);
    pm.registerEvents(new playerinteract(), this);

    pm.registerEvents(new playerhitneu(), this);

    pm.registerEvents(new moveevent(), this);

    pm.registerEvents(new deathlistener(), this);
    pm.registerEvents(new respawnlistener(), this);
    pm.registerEvents(new droplistener(), this);
    pm.registerEvents(new quitlistener(), this);
    pm.registerEvents(new hungerlistener(), this);

    // Each name must be declared in plugin.yml, because getCommand returns null otherwise.
    getCommand("setspawn").setExecutor(new CMD_setspawn());
    getCommand("edit").setExecutor(new CMD_edit());
    getCommand("stats").setExecutor(new CMD_stats());
    getCommand("sethigh").setExecutor(new CMD_sethigh());
    getCommand("setdown").setExecutor(new CMD_setdown());
    getCommand("help").setExecutor(new CMD_help());
    getCommand("entwickler").setExecutor(new CMD_entwickler());

  }

  public void onDisable() {

    if (this.onoff) {
      Bukkit.getConsoleSender().sendMessage("§cLizenz ist abgelaufen!");
    }

    System.out.println("[NockBackFFA] deaktiviert!");

    instance = this;
  }

  public static Main getInstance() {
    return instance;
  }

  public void loadConfig() {
    // Copies defaults from the config.yml bundled in the jar into any missing keys, then
    // saveConfig writes the merged file to the data folder.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }

  private void ConnectMySQL() {
    String host = getConfig().getString("MySQL.host");
    String database = getConfig().getString("MySQL.database");
    String user = getConfig().getString("MySQL.user");
    String password = getConfig().getString("MySQL.password");

    mysql = new MySQL(host, database, user, password);
    // One row per player keyed by UUID string, matching the UUID strings Scoreboardmanager passes
    // to SQLStats.
    mysql.update("CREATE TABLE IF NOT EXISTS Stats(UUID varchar(64), Kills int, DEATHS int);");
  }

  public void checkLizenz(URL url) throws IOException {
    BufferedReader reader = null;
    StringBuilder builder = new StringBuilder(128000);
    try {
      reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
      char[] data = new char[5000];
      int count;
      // Reads the UTF-8 response in chunks of up to 5000 chars until read returns -1, appending
      // only the count actually read.
      while ((count = reader.read(data)) != -1) {
        builder.append(data, 0, count);
      }
    } finally {
      // Closes the reader even when reading throws; an IOException still propagates to onEnable.
      IOUtils.closeQuietly(reader);
    }
    this.lizenz = builder.toString();
  }
}
