// Stand-in for the Bukkit server API: a player's 36 storage slots beside the armour slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory extends EntityEquipment {

    private final ItemStack[] _storage = new ItemStack[36];

    /**
     * Puts each stack into the first empty slot and returns those that did not fit, by their index.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for(int i = 0; i < items.length; i++) {
            int slot = Arrays.asList(getContents()).indexOf(null);
            if(slot < 0) {
                left.put(i, items[i]);
            } else {
                _storage[slot] = items[i];
            }
        }
        return left;
    }

    /**
     * A stack used up to nothing leaves its slot empty.
     */
    public ItemStack[] getContents() {
        for(int i = 0; i < _storage.length; i++) {
            if(_storage[i] != null && _storage[i].getAmount() <= 0) {
                _storage[i] = null;
            }
        }
        return _storage.clone();
    }

    public void setItem(int slot, ItemStack item) {
        _storage[slot] = item;
    }
}
