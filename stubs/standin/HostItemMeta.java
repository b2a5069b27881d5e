// Stand-in for item meta on the Bukkit 1.8.8 server stand-in: display name, lore, enchantments and flags.
package standin;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class HostItemMeta implements ItemMeta {

    private final Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private String displayName;
    private List<String> lore;

    public HostItemMeta() {
    }

    private HostItemMeta(HostItemMeta meta) {
        enchants.putAll(meta.enchants);
        flags.addAll(meta.flags);
        displayName = meta.displayName;
        lore = meta.lore == null ? null : new ArrayList<String>(meta.lore);
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public int getEnchantLevel(Enchantment enchantment) {
        Integer level = enchants.get(enchantment);
        return level == null ? 0 : level;
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // The level is stored whatever ignoreLevelRestriction says, unlike Bukkit, which refuses a
        // level outside the enchantment's range unless that flag is true.
        return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
    }

    @Override
    public void addItemFlags(ItemFlag... flags) {
        for (ItemFlag flag : flags) {
            this.flags.add(flag);
        }
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    @Override
    public ItemMeta clone() {
        return new HostItemMeta(this);
    }
}
