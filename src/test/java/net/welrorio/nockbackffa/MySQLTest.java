/*
 * Runs the stats paths in MySQL mode against a live local database. It checks the stats command
 * output and K/D ratio, the way SQLStats inserts a row and then updates it, and a fall below Down
 * that counts for both victim and killer and shows up in the sidebar.
 */
package net.welrorio.nockbackffa;

import static org.junit.Assert.*;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Set;

import net.welrorio.nockbackffa.Mysql.SQLStats;
import net.welrorio.nockbackffa.main.Data;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.Location;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.HostPlayer;

/** Stats in MySQL mode, on the MariaDB/MySQL server at 127.0.0.1:3306 (root, empty password, database test). */
public class MySQLTest extends ServerTest {

    /**
     * Sets the MySQL keys, then calls Main's ConnectMySQL behind the licence check, the same way
     * ServerTest calls loadevents.
     */
    @BeforeClass
    public static void connect() throws Exception {
        config().set("MySQL.enable", true);
        config().set("MySQL.host", "127.0.0.1");
        config().set("MySQL.database", "test");
        config().set("MySQL.password", "");
        behindLicence("ConnectMySQL");
        // Stats is emptied so that counts left by earlier runs do not change the expected numbers.
        Main.mysql.update("DELETE FROM Stats");
    }

    private static String id(HostPlayer p) {
        return p.getUniqueId().toString();
    }

    @Test
    public void statsShowsKillsDeathsAndKD() {
        HostPlayer p = host.join("Ranked");
        SQLStats.addKills(id(p), 3);
        SQLStats.addDeaths(id(p), 2);
        host.dispatchCommand(p, "stats");
        assertTrue(p.messages.contains("§6Kills§7 : §63"));
        assertTrue(p.messages.contains("§6Deaths§7 : §62"));
        // K/D is kills over deaths: 3 / 2 = 1.5.
        assertTrue(p.messages.contains("§6K/D §7 : §61.5"));

        HostPlayer viewer = host.join("Viewer");
        host.dispatchCommand(viewer, "stats Ranked");
        // Viewing another player's stats uses a label with no space before the colon.
        assertTrue(viewer.messages.contains("§6K/D §7: §61.5"));
        host.dispatchCommand(viewer, "stats Nobody");
        assertTrue(viewer.messages.contains(Data.prefix + "§cDer Spieler existiert nicht!"));
    }

    @Test
    public void sqlStatsMakesTheRowOnTheFirstAddAndReadsZeroForAnUnknownPlayer() throws Exception {
        // A UUID that has no row reads 0 rather than raising an error.
        assertEquals(0, SQLStats.getKills("unknown"));
        SQLStats.addDeaths("fresh", 1);
        SQLStats.addDeaths("fresh", 1);
        assertEquals(2, SQLStats.getDeaths("fresh"));
        assertEquals(0, SQLStats.getKills("fresh"));
        // Two adds must leave exactly one row, which shows that the second add updated the row and
        // did not insert another.
        try (PreparedStatement rows = Main.mysql.getConnection().prepareStatement("SELECT COUNT(*) FROM Stats WHERE UUID = ?")) {
            rows.setString(1, "fresh");
            ResultSet count = rows.executeQuery();
            count.next();
            assertEquals(1, count.getInt(1));
        }
    }

    @Test
    public void fallingBelowDownCountsInMySQLAndTheScoreboardShowsIt() {
        HostPlayer killer = host.join("Knocker");
        HostPlayer victim = host.join("Knocked");
        // Setting killer makes the fall count as that player's kill.
        victim.killer = killer;
        victim.teleport(new Location(host.world, 0, -2, 0));
        host.callEvent(new PlayerMoveEvent(victim));
        assertEquals(1, SQLStats.getDeaths(id(victim)));
        assertEquals(1, SQLStats.getKills(id(killer)));
        // The sidebar is rebuilt ten ticks after the death, as PlayerTest shows, so ten ticks run
        // before it is read.
        for (int tick = 0; tick < 10; tick++) {
            host.tick();
        }
        Set<String> sidebar = killer.getScoreboard().getEntries();
        assertTrue(sidebar.contains("  §7Knocker"));
        // The killer has 1 kill and 0 deaths, and with 0 deaths the K/D shown is 1.0.
        assertTrue(sidebar.contains("  §61"));
        assertTrue(sidebar.contains("   §60"));
        assertTrue(sidebar.contains("   §61.0"));
    }
}
