/*
 * Builds a new 27-slot chest inventory with the kits title, fills every slot with a stained glass
 * pane of data value 3 named from Items.fuellitems, and then opens it for the player.
 */
package net.welrorio.nockbackffa.items;

import net.welrorio.nockbackffa.apis.ItemAPI;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class inv_kits {
    public static void open_kitsinv(Player p){
        // inventoryclick matches this exact title string to lock the menu, so both places must
        // change together.
        Inventory inv = Bukkit.createInventory(null, 27, "§8| §eKits §8|");

        for (int i = 0; i < inv.getSize(); i++) {
            String abfuell = Main.getInstance().getConfig().getString("Items.fuellitems");
            inv.setItem(i, ItemAPI.createItemEnchantment(Material.STAINED_GLASS_PANE, 1, 3, ChatColor.translateAlternateColorCodes('&',abfuell), Enchantment.DURABILITY, false));

        }

        p.openInventory(inv);
    }
}
