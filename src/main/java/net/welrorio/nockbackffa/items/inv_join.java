/*
 * Puts the arena hotbar on a player: slot 0 gets a stick with knockback 3. Only when the
 * Bungeecord config flag is true, slot 8 also gets a magma cream item named from Items.verlassen.
 * Each name is read from config with & color codes translated.
 */
package net.welrorio.nockbackffa.items;

import net.welrorio.nockbackffa.apis.ItemAPI;
import net.welrorio.nockbackffa.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class inv_join {

    public static void open_join(Player p){
        String abstick = Main.getInstance().getConfig().getString("Items.Stick");
        p.getInventory().setItem(0, ItemAPI.createItemEnchantmentanz(Material.STICK, 1, 0, ChatColor.translateAlternateColorCodes('&',abstick), Enchantment.KNOCKBACK, 3, true));
        if (Main.getInstance().getConfig().getBoolean("Bungeecord") == true){
            String abver = Main.getInstance().getConfig().getString("Items.verlassen");
            p.getInventory().setItem(8, ItemAPI.createItemEnchantment(Material.MAGMA_CREAM, 1, 0, ChatColor.translateAlternateColorCodes('&',abver), Enchantment.DURABILITY, false));
        }
    }
}
