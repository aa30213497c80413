// Stand-in for the Bukkit server API: an item's display name, lore and enchantments with their levels.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

    private String _displayName = "";
    private List<String> _lore;
    private Map<Enchantment, Integer> _enchants = new HashMap<>();

    public String getDisplayName() {
        return _displayName;
    }

    public void setDisplayName(String name) {
        _displayName = name;
    }

    public void setLore(List<String> lore) {
        _lore = lore == null ? null : new ArrayList<>(lore);
    }

    /**
     * Ignores the flag and always returns true; Bukkit keeps maximum levels unless told otherwise
     * and returns whether the meta changed.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        _enchants.put(enchantment, level);
        return true;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy._displayName = _displayName;
        copy._lore = _lore;
        copy._enchants = new HashMap<>(_enchants);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta meta && _displayName.equals(meta._displayName) && Objects.equals(_lore, meta._lore) && _enchants.equals(meta._enchants);
    }
}
