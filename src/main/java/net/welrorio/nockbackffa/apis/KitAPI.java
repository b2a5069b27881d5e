/*
 * Stores kit definitions in the plugin's main config and rebuilds them as items. createKit writes
 * a kit under Kits.<displayname> with Material, Anzahl and three Beschreibung entries and saves
 * the config at once; getKit reads the same keys back, so both methods must keep the key names in
 * step.
 */
package net.welrorio.nockbackffa.apis;

import java.util.ArrayList;

import net.welrorio.nockbackffa.main.Main;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitAPI {

	public static void createKit(String displayname, String mat, int anz, String besch1, String besch2, String besch3) {

		Main.getInstance().getConfig().set("Kits." + displayname, displayname);
		Main.getInstance().getConfig().set("Kits." + displayname + ".Material", mat);
		Main.getInstance().getConfig().set("Kits." + displayname + ".Anzahl", anz);
		Main.getInstance().getConfig().set("Kits." + displayname + ".Beschreibung1", besch1);
		Main.getInstance().getConfig().set("Kits." + displayname + ".Beschreibung2", besch2);
		Main.getInstance().getConfig().set("Kits." + displayname + ".Beschreibung3", besch3);
		Main.getInstance().saveConfig();
	}

	public static ItemStack getKit(String displayname) {

		// Material.valueOf throws IllegalArgumentException for a name that is not a Material
		// constant and NullPointerException when the kit has no Material entry.
		String mat = Main.getInstance().getConfig().getString("Kits." + displayname + ".Material");
		// A missing Anzahl reads as 0, because getInt falls back to 0.
		ItemStack i = new ItemStack(Material.valueOf(mat),Main.getInstance().getConfig().getInt("Kits." + displayname + ".Anzahl"));

		ItemMeta im = i.getItemMeta();

		// The config key is reused as the display name, so the shown name always matches the name
		// the kit is looked up by.
		im.setDisplayName(displayname);

		ArrayList<String> text = new ArrayList<String>();

		text.add(Main.getInstance().getConfig().getString("Kits." + displayname + ".Beschreibung1"));
		text.add(Main.getInstance().getConfig().getString("Kits." + displayname + ".Beschreibung2"));
		text.add(Main.getInstance().getConfig().getString("Kits." + displayname + ".Beschreibung3"));
		im.setLore(text);

		i.setItemMeta(im);

		return i;

	}

}
