/*
 * Starts the plugin the way the test start does, which refuses the licence. It checks the version
 * and licence log lines, that the plugin is disabled with no listeners, channels or command
 * executors, and that a newer version string is reported as outdated.
 */
package net.welrorio.nockbackffa;

import static org.junit.Assert.*;

import net.welrorio.nockbackffa.main.Main;

import org.bukkit.Bukkit;
import org.junit.Test;

import standin.Host;
import standin.Start;

public class StartTest {

    @Test
    public void refusedLicenceShutsTheServerDownWithNothingRegistered() throws Exception {
        Start.main(new String[] {"1.0"});
        Host host = Bukkit.getServer();
        Main plugin = Main.getInstance();
        assertTrue(host.log.contains("§eDie Version ist aktuell"));
        assertTrue(host.log.contains("§cLizenz ist abgelaufen!"));
        assertTrue(plugin.onoff);
        assertFalse(plugin.isEnabled());
        assertTrue(host.listeners.isEmpty());
        assertTrue(host.channels.isEmpty());
        for (String command : plugin.getDescription().getCommands().keySet()) {
            assertNull(plugin.getCommand(command).getExecutor());
        }
    }

    @Test
    public void outdatedVersionIsReported() throws Exception {
        // The argument is read as the current version, so 2.0 against the plugin's 1.0 is reported
        // as outdated.
        Start.main(new String[] {"2.0"});
        assertTrue(Bukkit.getServer().log.contains("§4Die Version ist nicht mehr Aktuell die neue ist §e2.0"));
    }
}
