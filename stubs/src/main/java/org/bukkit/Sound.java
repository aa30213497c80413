// Stand-in for the Bukkit server API: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
    ENTITY_ZOMBIE_VILLAGER_CONVERTED, AMBIENT_CAVE
}
