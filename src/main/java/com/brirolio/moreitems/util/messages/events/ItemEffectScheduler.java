/*
 * Runs a repeating synchronous task that checks every online player. Worn power armor pieces give
 * slowness, and excentric crystals anywhere in the inventory give their own effects. Items are
 * recognized only by comparing display names with newly built items from Items. Each effect is
 * short and renewed on each run, so it lasts only while its condition holds.
 */
package com.brirolio.moreitems.util.messages.events;

import com.brirolio.moreitems.util.items.Items;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ItemEffectScheduler {

    private final Plugin _plugin;

    public ItemEffectScheduler(Plugin plugin) {
        _plugin = plugin;
    }

    public void startItemScheduler() {
        // First run after 20 ticks (1 second), then every 10 ticks (half a second). It runs on the
        // main server thread, so calling player methods from it is allowed.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(_plugin, () -> {
            Bukkit.getOnlinePlayers().forEach(player -> {
                givePowerArmorEffect(player);
                excentricCrystals(player);
            });
        }, 20L, 10L);
    }

    private void givePowerArmorEffect(Player p) {
        // Counts the worn slots, from 0 to 4, whose display name matches the power armor piece for
        // that slot.
        int amount = 0;

        ItemStack helmet = p.getInventory().getHelmet();
        ItemStack chestplate = p.getInventory().getChestplate();
        ItemStack leggings = p.getInventory().getLeggings();
        ItemStack boots = p.getInventory().getBoots();

        if(helmet != null && helmet.getItemMeta().getDisplayName().equals(Items.getItemPowerArmorHelmet().getItemMeta().getDisplayName())) {
            amount++;
        }
        if(chestplate != null && chestplate.getItemMeta().getDisplayName().equals(Items.getItemPowerArmorChestplate().getItemMeta().getDisplayName())) {
            amount++;
        }
        if(leggings != null && leggings.getItemMeta().getDisplayName().equals(Items.getItemPowerArmorLeggings().getItemMeta().getDisplayName())) {
            amount++;
        }
        if(boots != null && boots.getItemMeta().getDisplayName().equals(Items.getItemPowerArmorBoots().getItemMeta().getDisplayName())) {
            amount++;
        }

        // Three or four pieces give amplifier 2 (Slowness III), and one or two give amplifier 1
        // (Slowness II). With none, any slowness already applied runs out within 3 seconds.
        if(amount >= 3) {
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 3*20, 2));
        } else if(amount >= 1) {
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 3*20, 1));
        }
    }

    private void excentricCrystals(Player p) {
        // getContents includes storage, armor and off-hand slots, and every matching stack applies
        // its effect again. A worn crystal therefore counts, and two crystal stacks apply twice in
        // one run.
        for(int i = 0; i < p.getInventory().getContents().length; i++) {
            ItemStack itemStack = p.getInventory().getContents()[i];

            if(itemStack == null) continue;

            if(itemStack.getItemMeta().getDisplayName().equals(Items.getFirstExcentricCrystal().getItemMeta().getDisplayName())) {
                // Regeneration is added only when none is active, so a running 4-second effect
                // plays out instead of being replaced on every run.
                boolean regen = false;
                for(PotionEffect effect : p.getActivePotionEffects()) {
                    if(effect.getType().equals(PotionEffectType.REGENERATION)) regen = true;
                }
                if(!regen) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 4*20, 1));
                }
            }

            if(itemStack.getItemMeta().getDisplayName().equals(Items.getSecondExcentricCrystal().getItemMeta().getDisplayName())) {
                // 42 ticks is longer than the 10-tick interval, so jump boost stays on without
                // gaps while the crystal is carried.
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 42, 1));
            }

            // Only while sneaking: 1 second of invisibility plus 4 seconds of nausea.
            if(itemStack.getItemMeta().getDisplayName().equals(Items.getThirdExcentricCrystal().getItemMeta().getDisplayName()) && p.isSneaking()) {
                p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 4*20, 0));
                // nextInt(1000) < 400 gives a 40% chance per run and per stack; the darkness check
                // below uses 150, a 15% chance.
                if(new Random().nextInt(1000) < 400) {
                    p.playSound(p.getLocation(), Sound.AMBIENT_CAVE, 0.5F, 0.625F);
                }
                if(new Random().nextInt(1000) < 150) {
                    p.addPotionEffect(new PotionEffect(PotionEffectType.DARKNESS, 3*20, 1));
                }
            }

            // Needs health of exactly 20.0, so any damage stops it; amplifier 2 (Strength III) for
            // 20 ticks, renewed every half second while it holds.
            if(itemStack.getItemMeta().getDisplayName().equals(Items.getFourthExcentricCrystal().getItemMeta().getDisplayName()) && p.getHealth() == 20D) {
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1*20, 2));
            }
        }
    }
}
