/*
 * Static helpers that build Bukkit ItemStacks from a material, an amount, a data value and a
 * display name, optionally adding one enchantment and three lore lines. Each helper creates the
 * stack, edits its ItemMeta and writes the meta back with setItemMeta, so meta changes reach the
 * item only after that call. The instance part only gathers lore lines in a list through a
 * chainable method.
 */
package net.welrorio.nockbackffa.apis;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemAPI {
	
	private List<String> lore = new ArrayList<>();
	
	public static ItemStack createItem(Material mat, int anzahl, int subid, String displayname) {

		// The data value is cast to short, so values above 32767 wrap around: 40000 becomes
		// -25536.
		ItemStack i = new ItemStack(mat, anzahl, (short) subid);

		ItemMeta im = i.getItemMeta();
		// Only this builder turns '&' colour codes into section-sign codes; every other builder
		// stores the display name exactly as given.
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayname));

		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack createItemEnchantment(Material mat, int anzahl, int subid, String displayname, Enchantment ench, boolean showEnchant) {

		ItemStack i = new ItemStack(mat, anzahl, (short) subid);

		ItemMeta im = i.getItemMeta();
		im.setDisplayName(displayname);
		
		// Both branches add the enchantment at level 1. showEnchant only decides whether
		// HIDE_ENCHANTS is set, which keeps the glint but hides the enchantment line in the
		// tooltip.
		if(!showEnchant) {

			// Passing true lets addEnchant ignore the enchantment's normal maximum level.
			im.addEnchant(ench, 1, true);
			im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		else if(showEnchant) {
			
			im.addEnchant(ench, 1, true);
		}

		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * Same as createItemEnchantment, but the level comes from the caller; since the level limit is
	 * ignored, a value such as 5 for an enchantment whose normal maximum is 2 is stored as given.
	 */
	public static ItemStack createItemEnchantmentanz(Material mat, int anzahl, int subid, String displayname, Enchantment ench,int level, boolean showEnchant) {

		ItemStack i = new ItemStack(mat, anzahl, (short) subid);

		ItemMeta im = i.getItemMeta();
		im.setDisplayName(displayname);
		
		if(!showEnchant) {

			im.addEnchant(ench, level, true);
			im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		else if(showEnchant) {
			
			im.addEnchant(ench, level, true);
		}

		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * Returns this instance so several lines can be added in one chained expression.
	 */
	public ItemAPI addLoreLine(String line) {
		lore.add(line);
		return this;
	}
	
	public static ItemStack createItembeschreibung(Material mat, int anzahl, int subid, String displayname, String beschreibung1, String beschreibung2, String beschreibung3) {
		
		ItemStack i = new ItemStack(mat, anzahl, (short) subid);

		ItemMeta im = i.getItemMeta();
		im.setDisplayName(displayname);
		// Exactly three lore lines are set, in argument order, even when some are empty strings.
		ArrayList<String> text = new ArrayList<String>();
		text.add(beschreibung1);
		text.add(beschreibung2);
		text.add(beschreibung3);
		im.setLore(text);
		i.setItemMeta(im);
		return i;
		
	}
	
	/**
	 * Combines the three-line lore of createItembeschreibung with the level-1 enchantment handling
	 * of createItemEnchantment.
	 */
	public static ItemStack createItemEnchantbeschreibung(Material mat, int anzahl, int subid, String displayname, String besch1, String besch2, String besch3, Enchantment ench, boolean showEnchant) {

		ItemStack i = new ItemStack(mat, anzahl, (short) subid);

		ItemMeta im = i.getItemMeta();
		im.setDisplayName(displayname);
		ArrayList<String> text = new ArrayList<String>();
		text.add(besch1);
		text.add(besch2);
		text.add(besch3);
		im.setLore(text);
		
		if(!showEnchant) {

			im.addEnchant(ench, 1, true);
			im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		else if(showEnchant) {
			
			im.addEnchant(ench, 1, true);
		}

		
		i.setItemMeta(im);
		
		return i;

	}
}
