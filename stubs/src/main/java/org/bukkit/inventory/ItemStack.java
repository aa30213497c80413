// Stand-in for the Bukkit server API: a stack of one type, with an amount and its own meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material _type;
    private int _amount;
    private ItemMeta _meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        _type = type;
        _amount = amount;
    }

    public Material getType() {
        return _type;
    }

    public int getAmount() {
        return _amount;
    }

    public void setAmount(int amount) {
        _amount = amount;
    }

    public ItemMeta getItemMeta() {
        return _meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        _meta = meta.clone();
        return true;
    }

    /**
     * The same type and equal meta, whatever the amounts.
     */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && _type == stack._type && _meta.equals(stack._meta);
    }
}
