// Stand-in for the Bukkit server API: the four armour slots, null while empty.
package org.bukkit.inventory;

public class EntityEquipment {

    private ItemStack _helmet;
    private ItemStack _chestplate;
    private ItemStack _leggings;
    private ItemStack _boots;

    public ItemStack getHelmet() {
        return _helmet;
    }

    /**
     * Keeps the very stack given; Bukkit's server stores a copy of it.
     */
    public void setHelmet(ItemStack helmet) {
        _helmet = helmet;
    }

    public ItemStack getChestplate() {
        return _chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        _chestplate = chestplate;
    }

    public ItemStack getLeggings() {
        return _leggings;
    }

    public void setLeggings(ItemStack leggings) {
        _leggings = leggings;
    }

    public ItemStack getBoots() {
        return _boots;
    }

    public void setBoots(ItemStack boots) {
        _boots = boots;
    }
}
