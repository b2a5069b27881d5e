// Stand-in for a player on the Bukkit 1.8.8 server stand-in: it keeps what the plug-in sets on it and sends to it.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public class HostPlayer implements Player {

    public final List<String> messages = new ArrayList<String>();
    /** Each title sent, as {title, subtitle}. */
    public final List<String[]> titles = new ArrayList<String[]>();
    /** The last plugin message sent on each channel. */
    public final Map<String, byte[]> pluginMessages = new HashMap<String, byte[]>();
    public final Set<String> permissions = new HashSet<String>();
    public Player killer;
    private final String name;
    private final UUID uniqueId;
    private final HostInventory inventory = new HostInventory(36, "container.inventory");
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Scoreboard scoreboard;
    private InventoryView openInventory;

    public HostPlayer(String name, Location location) {
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean teleport(Location location) {
        // The move always succeeds here and fires no event, unlike Bukkit, which fires a teleport
        // event and returns false if that event is cancelled.
        this.location = location;
        return true;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    @Override
    public InventoryView openInventory(final Inventory inventory) {
        openInventory = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return inventory;
            }
        };
        return openInventory;
    }

    @Override
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only names added to permissions count here, while Bukkit also grants a permission by its
        // default and by operator status.
        return permissions.contains(name);
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        titles.add(new String[] {title, subtitle});
    }

    /**
     * Effects and sounds are dropped without a record, so they can't be checked afterwards; Bukkit
     * sends them to the client.
     */
    @Override
    public void playEffect(Location location, Effect effect, int data) {
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }

    @Override
    public Scoreboard getScoreboard() {
        // This gives null until setScoreboard is called, unlike Bukkit, where a player starts on
        // the main scoreboard.
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /** Refuses a channel that the plugin has not registered with the messenger. */
    @Override
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!Bukkit.getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Attempted to send a plugin message through the unregistered channel `" + channel + "'.");
        }
        pluginMessages.put(channel, message);
    }
}
