/*
 * Checks the plugin's helper APIs on a started test server: StatsAPI counts kept in
 * plugins/KnockBackFFA/Stats.yml, ItemAPI names, lores, enchant levels and hidden-enchant flags,
 * and a KitAPI kit read back after it is created.
 */
package net.welrorio.nockbackffa;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import net.welrorio.nockbackffa.apis.ItemAPI;
import net.welrorio.nockbackffa.apis.KitAPI;
import net.welrorio.nockbackffa.apis.StatsAPI;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

import standin.HostPlayer;

public class ApiTest extends ServerTest {

    @Test
    public void statsApiKeepsCountsInStatsYml() {
        HostPlayer p = host.join("Counter");
        StatsAPI.addKill(p);
        StatsAPI.addKill(p);
        StatsAPI.addDeaths(p);
        // A null player must be ignored without an exception, so the counts below stay at 2 and 1.
        StatsAPI.addKill(null);
        FileConfiguration stats = YamlConfiguration.loadConfiguration(new File("plugins/KnockBackFFA/Stats.yml"));
        // Keys are the player's name, " = " and the UUID, under Kills or Deaths, as StatsAPI
        // writes them.
        assertEquals(2, stats.getInt("Kills.Counter = " + p.getUniqueId()));
        assertEquals(1, stats.getInt("Deaths.Counter = " + p.getUniqueId()));
    }

    @Test
    public void itemApiNamesLoresAndEnchants() {
        // createItem turns & codes into § codes, while createItemEnchantment keeps the name
        // exactly as written.
        assertEquals("§aGrün", ItemAPI.createItem(Material.STICK, 1, 0, "&aGrün").getItemMeta().getDisplayName());
        assertEquals("&aGrün", ItemAPI.createItemEnchantment(Material.STICK, 1, 0, "&aGrün", Enchantment.KNOCKBACK, true)
                .getItemMeta().getDisplayName());

        // With false as the last argument, the level 5 enchant is added and HIDE_ENCHANTS is set;
        // the case below passes true and gets no flag.
        ItemMeta hidden = ItemAPI.createItemEnchantmentanz(Material.STICK, 2, 0, "x", Enchantment.KNOCKBACK, 5, false).getItemMeta();
        assertEquals(5, hidden.getEnchantLevel(Enchantment.KNOCKBACK));
        assertTrue(hidden.hasItemFlag(ItemFlag.HIDE_ENCHANTS));

        ItemMeta shown = ItemAPI.createItemEnchantbeschreibung(Material.STICK, 1, 0, "x", "a", "", "c", Enchantment.DURABILITY, true)
                .getItemMeta();
        // Without a level argument the enchant gets level 1, and an empty lore line is kept in
        // place.
        assertEquals(1, shown.getEnchantLevel(Enchantment.DURABILITY));
        assertFalse(shown.hasItemFlag(ItemFlag.HIDE_ENCHANTS));
        assertEquals(Arrays.asList("a", "", "c"), shown.getLore());
        assertEquals(Arrays.asList("1", "2", "3"),
                ItemAPI.createItembeschreibung(Material.STONE, 1, 0, "x", "1", "2", "3").getItemMeta().getLore());
    }

    @Test
    public void kitApiGivesBackTheCreatedKit() {
        KitAPI.createKit("Stein", "STONE", 16, "a", "b", "c");
        ItemStack kit = KitAPI.getKit("Stein");
        assertEquals(Material.STONE, kit.getType());
        assertEquals(16, kit.getAmount());
        assertEquals("Stein", kit.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("a", "b", "c"), kit.getItemMeta().getLore());
    }
}
