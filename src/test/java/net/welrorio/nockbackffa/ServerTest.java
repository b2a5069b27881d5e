package net.welrorio.nockbackffa;

import java.io.File;
import java.lang.reflect.Method;

import net.welrorio.nockbackffa.main.Main;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.BeforeClass;

import standin.Host;
import standin.Start;

/**
 * Starts the plug-in as the start does (licence refused, server shut down), then runs Main's code right behind the
 * licence check, so listeners and commands are joined as the program joins them.
 */
public abstract class ServerTest {

    protected static Host host;

    @BeforeClass
    public static void startBehindTheLicenceCheck() throws Exception {
        // Removes the config and Stats.yml left by earlier test classes so each class starts
        // fresh.
        FileUtils.deleteDirectory(new File("plugins"));
        // With version 1.0, the start refuses the licence and shuts down, registering nothing.
        Start.main(new String[] {"1.0"});
        host = Bukkit.getServer();
        behindLicence("loadevents");
    }

    protected static void behindLicence(String method) throws Exception {
        Method m = Main.class.getDeclaredMethod(method);
        // Needed when the method isn't public.
        m.setAccessible(true);
        m.invoke(Main.getInstance());
    }

    protected static FileConfiguration config() {
        return Main.getInstance().getConfig();
    }
}
