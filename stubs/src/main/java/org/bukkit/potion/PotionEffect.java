// Stand-in for the Bukkit server API: a potion effect's type, duration in ticks and amplifier.
package org.bukkit.potion;

public class PotionEffect {

    private final PotionEffectType _type;
    private final int _duration;
    private final int _amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        _type = type;
        _duration = duration;
        _amplifier = amplifier;
    }

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this(type, duration, amplifier);
    }

    public PotionEffectType getType() {
        return _type;
    }

    public int getDuration() {
        return _duration;
    }

    public int getAmplifier() {
        return _amplifier;
    }
}
