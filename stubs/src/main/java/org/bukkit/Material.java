// Stand-in for the Bukkit server API: the item types that the plug-in names.
package org.bukkit;

public enum Material {
    IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, PINK_DYE, LIME_DYE, GRAY_DYE, MAGENTA_DYE, NETHER_BRICK
}
