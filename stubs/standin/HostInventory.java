// Stand-in for an inventory on the Bukkit 1.8.8 server stand-in: its slots, title and held slot.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HostInventory implements PlayerInventory {

    private final ItemStack[] items;
    private final String title;
    private int heldItemSlot;

    public HostInventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public void clear() {
        Arrays.fill(items, null);
    }

    @Override
    public ItemStack getItemInHand() {
        return items[heldItemSlot];
    }

    @Override
    public void setHeldItemSlot(int slot) {
        // Any slot is kept here, unlike Bukkit, which rejects a held slot outside 0 to 8.
        heldItemSlot = slot;
    }
}
