/*
 * Keeps per-player kill and death counters in plugins/KnockBackFFA/Stats.yml. The file is loaded
 * once when the class is first used and shared by every method through the static Config; each
 * write method changes the in-memory value and saves the whole file straight away. Counters live
 * under Kills.<name> = <uuid> and Deaths.<name> = <uuid>.
 */
package net.welrorio.nockbackffa.apis;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class StatsAPI {
	
	public static File ConfigFile = new File("plugins/KnockBackFFA", "Stats.yml");
	public static FileConfiguration Config = YamlConfiguration.loadConfiguration(ConfigFile);
	
	public static void addKill(Player p) {
		
		// The instanceof test fails only for null, so a null player is skipped instead of
		// throwing.
		if(p instanceof Player) {
			
			// getInt returns 0 for an unknown key, so the first kill of a player without an entry
			// stores 1.
			int k = Config.getInt("Kills." + p.getName() + " = " + p.getUniqueId());
			k++;
			Config.set("Kills." + p.getName() + " = " + p.getUniqueId(), k);
			try {
				
				Config.save(ConfigFile);
			} catch (IOException e) {
				
				// A failed save only prints the trace; the new value stays in memory and is
				// written with the next successful save.
				e.printStackTrace();
			}
		}//instance player
	}
	
	public static void addDeaths(Player p) {
		
		if(p instanceof Player) {
			
			int d = Config.getInt("Deaths." + p.getName() + " = " + p.getUniqueId());
			d++;
			Config.set("Deaths." + p.getName() + " = " + p.getUniqueId(), d);
			try {
				
				Config.save(ConfigFile);
				
			} catch (IOException e) {
				
				e.printStackTrace();
			}
		}//instance player
	}
	
	public static int getKills(Player p) {
		
		return Config.getInt("Kills." + p.getName() + " = " + p.getUniqueId());
	}
	
	public static int getDeaths(Player p) {
		
		return Config.getInt("Deaths." + p.getName() + " = " + p.getUniqueId());
	}
	
	/**
	 * Sets both counters to 0, overwriting any values already stored under the same keys.
	 */
	public static void createPlayer(Player p) {
		
		Config.set("Kills." + p.getName() + " = " + p.getUniqueId(), 0);
		Config.set("Deaths." + p.getName() + " = " + p.getUniqueId(), 0);
		try {
			
			Config.save(ConfigFile);
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}
	}
}
