// Stand-in for the Bukkit server API: a player with an inventory, potion effects, health and sneaking.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {

    private final PlayerInventory _inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> _effects = new LinkedHashMap<>();
    private final List<Sound> _sounds = new ArrayList<>();
    private boolean _sneaking;
    private double _health = 20;

    public Player(String name) {
        super(name);
    }

    public PlayerInventory getInventory() {
        return _inventory;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        _effects.put(effect.getType(), effect);
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return _effects.get(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(_effects.values());
    }

    /**
     * One tick passes: each effect has one tick less, and one whose time has run out is gone.
     */
    public void tick() {
        _effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration()-1, effect.getAmplifier()));
        _effects.values().removeIf(effect -> effect.getDuration() <= 0);
    }

    public boolean isSneaking() {
        return _sneaking;
    }

    public void setSneaking(boolean sneaking) {
        _sneaking = sneaking;
    }

    public double getHealth() {
        return _health;
    }

    public void setHealth(double health) {
        // Any value is kept; Bukkit throws for health outside zero to the maximum health.
        _health = health;
    }

    public Location getLocation() {
        // This always gives a location without a world; Bukkit gives where the player stands.
        return new Location(null, 0, 0, 0);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(getName() + " hears " + sound);
        _sounds.add(sound);
    }

    public List<Sound> getSounds() {
        return _sounds;
    }
}
