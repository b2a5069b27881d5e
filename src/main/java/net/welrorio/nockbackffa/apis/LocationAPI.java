/*
 * setLoc and getLoc share the key layout name.world, name.x and so on, so a name written by one is
 * read back by the other; setLoc saves the config file on every call.
 */
package net.welrorio.nockbackffa.apis;

import net.welrorio.nockbackffa.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Locations kept in the plugin's config under their name: world, x, y, z, yaw and pitch.
 */
public class LocationAPI {

	public static void setLoc(String name, Location loc) {

		FileConfiguration cfg = Main.getInstance().getConfig();
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		cfg.set(name + ".yaw", loc.getYaw());
		cfg.set(name + ".pitch", loc.getPitch());
		Main.getInstance().saveConfig();
	}

	public static Location getLoc(String name) {

		FileConfiguration cfg = Main.getInstance().getConfig();
		// A name that was never set reads coordinates of 0 and a null world name; yaw and pitch
		// are read as doubles and narrowed to float.
		return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"), cfg.getDouble(name + ".y"),
				cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch"));
	}
}
