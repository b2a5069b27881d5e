// Stand-in for the Bukkit 1.8.8 API (see README): only what this plug-in uses.
package org.bukkit.enchantments;

public class Enchantment {

    public static final Enchantment DURABILITY = new Enchantment();
    public static final Enchantment KNOCKBACK = new Enchantment();

    protected Enchantment() {
    }
}
