// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

    ItemStack getItemInHand();

    void setHeldItemSlot(int slot);
}
