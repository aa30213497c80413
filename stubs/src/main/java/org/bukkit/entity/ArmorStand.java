// Stand-in for the Bukkit server API: an armour stand and the armour it wears.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class ArmorStand {

    private final EntityEquipment _equipment = new EntityEquipment();

    public EntityEquipment getEquipment() {
        return _equipment;
    }
}
