// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.inventory;

public abstract class InventoryView {

    public abstract Inventory getTopInventory();
}
