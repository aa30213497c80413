// Stand-in for the Bukkit server API: the potion effects that the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType {
    INVISIBILITY, NIGHT_VISION, SLOW, REGENERATION, JUMP, CONFUSION, DARKNESS, INCREASE_DAMAGE
}
