/*
 * Gives the StealthBoy its effect. When a player interacts holding one with anything but a left
 * click, one item is used up. The player gets 30 seconds of invisibility, two seconds of night
 * vision and a sound at a random pitch. The constructor registers the listener, so creating an
 * instance is the whole setup.
 */
package com.brirolio.moreitems.util.messages.events;

import com.brirolio.moreitems.util.items.Items;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ItemEffectRightClick implements Listener {

    public ItemEffectRightClick(Plugin pl) {
        pl.getServer().getPluginManager().registerEvents(this, pl);
    }

    @EventHandler
    public void onRightClick(PlayerInteractEvent evt) {
        Player p = evt.getPlayer();
        ItemStack item = evt.getItem();

        // Every action except the two left clicks gets through, including physical ones such as
        // stepping on a pressure plate.
        if(item == null || evt.getAction().equals(Action.LEFT_CLICK_AIR) || evt.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
            return;
        }

        if(item.isSimilar(Items.getStealthBoy())) {
            // 12*50 = 600 ticks, which is 30 seconds at 20 ticks per second; the two false flags
            // turn off ambient mode and particles. Night vision lasts 2*20 = 40 ticks, or 2
            // seconds.
            p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 12*50, 0, false, false));
            p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2*20, 0, false, false));
            // Lowers the used stack by one; a stack of 1 drops to 0 and is emptied.
            item.setAmount(item.getAmount()-1);
            // Math.random() is in [0, 1), so the pitch falls between 1.0 and 1.5.
            p.playSound(p.getLocation(), Sound.ENTITY_ZOMBIE_VILLAGER_CONVERTED, 10F, 1F+(float) Math.random()*0.5F);
        }
    }
}
