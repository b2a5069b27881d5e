/*
 * Runs the plugin's commands through the test server as players who each get one permission, then
 * checks messages, game modes, config values and a teleport. The setspawn case also checks that
 * the stored spawn is used when a player falls below the Down height.
 */
package net.welrorio.nockbackffa;

import static org.junit.Assert.*;

import java.io.File;

import net.welrorio.nockbackffa.main.Data;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

import standin.HostPlayer;

public class CommandsTest extends ServerTest {

    /**
     * Joins a player and grants the one permission the case needs.
     */
    private HostPlayer join(String name, String permission) {
        HostPlayer p = host.join(name);
        p.permissions.add(permission);
        return p;
    }

    @Test
    public void setspawnStoresTheLocationAndAFallBelowDownLandsThere() {
        HostPlayer admin = join("Admin", "system.setspawn");
        admin.teleport(new Location(host.world, 5, 80, 7, 90, 10));
        host.dispatchCommand(admin, "setspawn");
        assertEquals(Data.prefix + "§eDu hast denn Spawn gesetzt!", admin.messages.get(0));
        // The yaw of 90 is read back from the saved file, so setspawn must save the config and not
        // only set it.
        assertEquals(90, YamlConfiguration.loadConfiguration(new File("plugins/KnockBackFFA/config.yml")).getDouble("mainspawn.yaw"), 0);

        HostPlayer p = host.join("Faller");
        // y -5 lies below the Down point, so the move event sends the player to the spawn stored
        // just above: x 5, y 80.
        p.teleport(new Location(host.world, 0, -5, 0));
        host.callEvent(new PlayerMoveEvent(p));
        assertEquals(5, p.getLocation().getX(), 0);
        assertEquals(80, p.getLocation().getY(), 0);
        assertEquals(host.world, p.getLocation().getWorld());
    }

    @Test
    public void editTogglesBuildingAndGoesBackToTheConfiguredGamemode() {
        HostPlayer p = join("Builder", "system.edit");
        host.dispatchCommand(p, "edit");
        assertEquals(GameMode.CREATIVE, p.getGameMode());
        // Entering edit mode sets creative and clears slot 0.
        assertNull(p.getInventory().getItem(0));
        assertTrue(Data.edit.contains(p));

        // Gamemode is stored as the text "2", which the second edit turns into ADVENTURE when it
        // leaves edit mode.
        config().set("Gamemode", "2");
        host.dispatchCommand(p, "edit");
        assertEquals(GameMode.ADVENTURE, p.getGameMode());
        assertFalse(Data.edit.contains(p));
        assertTrue(p.messages.contains(Data.prefix + "§eDu kannst nun nicht mehr Bauen!"));
    }

    @Test
    public void editForAnotherPlayer() {
        HostPlayer admin = join("Mod", "system.edit");
        HostPlayer target = host.join("Target");
        host.dispatchCommand(admin, "edit Target");
        assertEquals(GameMode.CREATIVE, target.getGameMode());
        assertTrue(target.messages.contains(Data.prefix + "§eDu kannst nun Bauen!"));

        // An unknown target name sends the not-existing message back to the sender.
        host.dispatchCommand(admin, "edit Nobody");
        assertTrue(admin.messages.contains(Data.prefix + "§cDer Spieler existiert nicht!"));
    }

    @Test
    public void editWithoutPermissionGivesNoPerm() {
        HostPlayer p = host.join("Guest");
        host.dispatchCommand(p, "edit");
        assertEquals("§8[§eKnockBackFFA§8] §cDazu hast du keine Rechte!", p.messages.get(0));
        // The sender keeps SURVIVAL, so the edit did nothing.
        assertEquals(GameMode.SURVIVAL, p.getGameMode());
    }

    @Test
    public void sethighStoresTheSendersHeight() {
        HostPlayer p = join("High", "system.sethigh");
        p.teleport(new Location(host.world, 0, 90.5, 0));
        host.dispatchCommand(p, "sethigh");
        // sethigh keeps the full double 90.5, unlike setdown below.
        assertEquals(90.5, config().getDouble("High"), 0);
        assertEquals(Data.prefix + "§eDu hast die Höhe gesetzt!", p.messages.get(0));
    }

    @Test
    public void setdownStoresTheSendersHeightReadAsItsIntPart() {
        HostPlayer p = join("Down", "system.setdown");
        p.teleport(new Location(host.world, 0, 12.7, 0));
        host.dispatchCommand(p, "setdown");
        // 12.7 is stored under Down as 12, its integer part.
        assertEquals(12, config().getInt("Down"));
        assertEquals(Data.prefix + "§eDu hast denn Down punkt gesetzt!", p.messages.get(0));
    }

    @Test
    public void helpShowsTheAdminCommandsOnlyWithSystemHelp() {
        String admin = "§eNutze §7/setdown §e um die Höhe ab der man Stirbt zu Setzten.";
        String stats = "§eNutze §7/stats §eum die Stats zu sehen!";
        HostPlayer helper = join("Helper", "system.help");
        HostPlayer user = host.join("User");
        host.dispatchCommand(helper, "help");
        host.dispatchCommand(user, "help");
        assertTrue(helper.messages.contains(admin));
        assertFalse(user.messages.contains(admin));
        assertTrue(user.messages.contains(stats));
        // The last message is the usage line, which the server sends when a command returns false.
        assertEquals("/help", user.messages.get(user.messages.size() - 1));
    }

    @Test
    public void entwicklerNamesTheAuthorAndVersion() {
        HostPlayer p = host.join("Curious");
        host.dispatchCommand(p, "entwickler");
        // The expected author and version are the ones in the plugin description that the test
        // server loads.
        assertTrue(p.messages.contains("§eEntwickler§7: §6Kaltwerk"));
        assertTrue(p.messages.contains("§eVersion§7: §61.0"));
    }
}
