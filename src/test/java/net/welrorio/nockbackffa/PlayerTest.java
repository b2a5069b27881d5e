/*
 * Drives player events through the test server. Before each case mainspawn is reset to (1, 70, 2),
 * and after each case the player list and the Bungeecord setting are reset. The cases cover the
 * join hotbar and sidebar, the quit message, cancelling outside edit mode, the kits and leave
 * items, damage and hunger rules, and three ways a death is counted.
 */
package net.welrorio.nockbackffa;

import static org.junit.Assert.*;

import java.util.Set;

import net.welrorio.nockbackffa.apis.ItemAPI;
import net.welrorio.nockbackffa.apis.LocationAPI;
import net.welrorio.nockbackffa.apis.StatsAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Location;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import standin.HostPlayer;

public class PlayerTest extends ServerTest {

    @Before
    public void spawn() {
        // Each case starts with the spawn at y 70, the height that assertAtSpawnWithStick checks.
        LocationAPI.setLoc("mainspawn", new Location(host.world, 1, 70, 2));
    }

    @After
    public void offline() {
        // Clearing players keeps the players of one case out of the next, and Bungeecord goes back
        // to false because two cases turn it on.
        host.players.clear();
        config().set("Bungeecord", false);
    }

    /**
     * Checks spawn and hotbar together: the player is at y 70 with a knockback 3 stick named
     * KnockBack in slot 0.
     */
    private static void assertAtSpawnWithStick(HostPlayer p) {
        assertEquals(70, p.getLocation().getY(), 0);
        ItemStack stick = p.getInventory().getItem(0);
        assertEquals(Material.STICK, stick.getType());
        assertEquals("§eKnockBack", stick.getItemMeta().getDisplayName());
        assertEquals(3, stick.getItemMeta().getEnchantLevel(Enchantment.KNOCKBACK));
    }

    @Test
    public void joinGivesSpawnHotbarAndSidebar() {
        HostPlayer p = host.join("Joiner");
        assertAtSpawnWithStick(p);
        // Without Bungeecord slot 8 stays empty, while the next joiner with it on gets magma cream
        // there.
        assertNull(p.getInventory().getItem(8));
        assertEquals("§eKnockBackFFA", p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());

        config().set("Bungeecord", true);
        assertEquals(Material.MAGMA_CREAM, host.join("Networker").getInventory().getItem(8).getType());
    }

    @Test
    public void quitMessageTakesThePrefixAndNullTurnsItOff() {
        // quit returns the prefixed quit message, and the literal text null in QuitMSG gives a
        // null message.
        assertEquals("§8[§eKnockBackFFA§8] §7Ein Spieler hat das Spiel verlassen.", host.quit(host.join("Leaving")));
        config().set("QuitMSG", "null");
        assertNull(host.quit(host.join("Silent")));
    }

    @Test
    public void outsideEditModeEverythingIsCancelledInsideOnlyTheKitsMenu() {
        HostPlayer p = host.join("Editor");
        p.permissions.add("system.edit");
        // The first pass runs outside edit mode and expects every event cancelled; the second runs
        // in edit mode and expects none cancelled.
        for (boolean editing : new boolean[] {false, true}) {
            BlockBreakEvent breaking = new BlockBreakEvent(p);
            BlockPlaceEvent placing = new BlockPlaceEvent(p);
            PlayerDropItemEvent dropping = new PlayerDropItemEvent(p);
            InventoryClickEvent clicking = new InventoryClickEvent(p, p.getInventory());
            PlayerInteractEvent interacting = new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK);
            host.callEvent(breaking);
            host.callEvent(placing);
            host.callEvent(dropping);
            host.callEvent(clicking);
            host.callEvent(interacting);
            assertEquals(!editing, breaking.isCancelled());
            assertEquals(!editing, placing.isCancelled());
            assertEquals(!editing, dropping.isCancelled());
            assertEquals(!editing, clicking.isCancelled());
            assertEquals(!editing, interacting.isCancelled());
            // Each pass ends by toggling edit, so the second pass runs in edit mode and the loop
            // leaves edit off.
            host.dispatchCommand(p, "edit");
        }
        // Edit is on again here, yet a click in the kits menu, found by its title, is still
        // cancelled.
        host.dispatchCommand(p, "edit");
        InventoryClickEvent kits = new InventoryClickEvent(p, Bukkit.createInventory(null, 27, "§8| §eKits §8|"));
        host.callEvent(kits);
        assertTrue(kits.isCancelled());
        // Edit is turned off again so Data.edit does not keep this player for later cases.
        host.dispatchCommand(p, "edit");
    }

    @Test
    public void kitsItemOpensTheKitsMenu() {
        HostPlayer p = host.join("Kitter");
        // An item named Kits in the held slot opens the menu on a right click; here the item is a
        // stick.
        p.getInventory().setItem(4, ItemAPI.createItem(Material.STICK, 1, 0, "&eKits"));
        p.getInventory().setHeldItemSlot(4);
        host.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
        Inventory menu = p.getOpenInventory().getTopInventory();
        assertEquals(27, menu.getSize());
        assertEquals("§8| §eKits §8|", menu.getTitle());
    }

    @Test
    public void leaveItemConnectsToTheConfiguredServer() {
        // Bungeecord must be on before the join so that slot 8 holds the leave item.
        config().set("Bungeecord", true);
        HostPlayer p = host.join("Goer");
        p.getInventory().setHeldItemSlot(8);
        host.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK));
        // The plugin message on the BungeeCord channel is Connect followed by the configured
        // server name, Lobby.
        ByteArrayDataInput sent = ByteStreams.newDataInput(p.pluginMessages.get("BungeeCord"));
        assertEquals("Connect", sent.readUTF());
        assertEquals("Lobby", sent.readUTF());
    }

    @Test
    public void damageIsCancelledAboveHighAndFallDamageAlways() {
        HostPlayer p = host.join("Fighter");
        // y 101 counts as above High, so an attack there is cancelled and shows a title; at y 99
        // the attack goes through.
        p.teleport(new Location(host.world, 0, 101, 0));
        EntityDamageEvent above = new EntityDamageEvent(p, DamageCause.ENTITY_ATTACK);
        host.callEvent(above);
        assertTrue(above.isCancelled());
        assertEquals("§cDu kannst hier noch nicht Schlagen!", p.titles.get(0)[1]);

        p.teleport(new Location(host.world, 0, 99, 0));
        EntityDamageEvent below = new EntityDamageEvent(p, DamageCause.ENTITY_ATTACK);
        // Fall damage is cancelled at any height and adds no second title.
        EntityDamageEvent fall = new EntityDamageEvent(p, DamageCause.FALL);
        host.callEvent(below);
        host.callEvent(fall);
        assertFalse(below.isCancelled());
        assertTrue(fall.isCancelled());
        assertEquals(1, p.titles.size());
    }

    @Test
    public void fallingBelowDownCountsAndRebuildsTheScoreboardTenTicksLater() {
        HostPlayer killer = host.join("Pusher");
        HostPlayer victim = host.join("Victim");
        victim.killer = killer;
        // Nothing is counted at y 1, but the death is counted at y 0.5, so in this setup the Down
        // point lies between them.
        victim.teleport(new Location(host.world, 0, 1, 0));
        host.callEvent(new PlayerMoveEvent(victim));
        assertEquals(0, StatsAPI.getDeaths(victim));

        victim.teleport(new Location(host.world, 0, 0.5, 0));
        host.callEvent(new PlayerMoveEvent(victim));
        assertEquals(70, victim.getLocation().getY(), 0);
        assertEquals("§cDu bist gesorben!", victim.titles.get(0)[1]);
        assertEquals(1, StatsAPI.getDeaths(victim));
        assertEquals(1, StatsAPI.getKills(killer));

        // The sidebar is rebuilt after a delay: the same scoreboard stays for nine ticks and the
        // tenth tick replaces it.
        Scoreboard before = victim.getScoreboard();
        for (int tick = 0; tick < 9; tick++) {
            host.tick();
        }
        assertSame(before, victim.getScoreboard());
        host.tick();
        assertNotSame(before, victim.getScoreboard());
        Set<String> sidebar = victim.getScoreboard().getEntries();
        // The victim has 0 kills and 1 death, so K/D reads 0.0.
        assertTrue(sidebar.contains("  §7Victim"));
        assertTrue(sidebar.contains("  §60"));
        assertTrue(sidebar.contains("   §61"));
        assertTrue(sidebar.contains("   §60.0"));
    }

    @Test
    public void deathHidesTheMessageCountsAndSendsToSpawnWithTheHotbar() {
        HostPlayer killer = host.join("Slayer");
        HostPlayer victim = host.join("Slain");
        victim.killer = killer;
        victim.teleport(new Location(host.world, 0, 40, 0));
        PlayerDeathEvent death = new PlayerDeathEvent(victim, "Slain was slain by Slayer");
        host.callEvent(death);
        // The death message is cleared to null, and the counts of both players rise.
        assertNull(death.getDeathMessage());
        assertEquals(1, StatsAPI.getDeaths(victim));
        assertEquals(1, StatsAPI.getKills(killer));
        assertAtSpawnWithStick(victim);
    }

    @Test
    public void respawnCountsAndSendsToSpawnWithTheHotbar() {
        HostPlayer victim = host.join("Respawner");
        // The inventory is cleared first, so the stick found after the respawn must come from the
        // respawn handling.
        victim.getInventory().clear();
        victim.teleport(new Location(host.world, 0, 40, 0));
        // A respawn alone counts a death, even with no killer set.
        host.callEvent(new PlayerRespawnEvent(victim));
        assertEquals(1, StatsAPI.getDeaths(victim));
        assertAtSpawnWithStick(victim);
    }

    @Test
    public void hungerNeverChanges() {
        FoodLevelChangeEvent hunger = new FoodLevelChangeEvent(host.join("Hungry"));
        host.callEvent(hunger);
        // Hunger changes are cancelled.
        assertTrue(hunger.isCancelled());
    }
}
