/*
 * Plugin entry class: onEnable binds the moreitems command, registers the right-click listener,
 * starts the repeating effect task and then prints a banner to the console. Its static helpers
 * pass item lookups through to Items. They also spawn an armor stand wearing any chosen mix of the
 * power armor pieces.
 */
package com.brirolio.moreitems.startup;

import com.brirolio.moreitems.commands.CmdMoreItems;
import com.brirolio.moreitems.util.items.Items;
import com.brirolio.moreitems.util.messages.events.ItemEffectRightClick;
import com.brirolio.moreitems.util.messages.events.ItemEffectScheduler;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import static com.brirolio.moreitems.commands.CmdMoreItems.CMD_MOREITEMS;
import static com.brirolio.moreitems.util.messages.Messages.PREFIX_LOGGER;

public class Startup extends JavaPlugin {

    /**
     * Spawns one armor stand at the location and equips a newly built power armor piece for each
     * flag that is true; with all flags false the stand is left bare. The location must have a
     * world.
     */
    public static void spawnPowerArmorStation(Location location, boolean helmet, boolean chestplate, boolean leggings, boolean boots) {
        ArmorStand armorStand = location.getWorld().spawn(location, ArmorStand.class);

        if(helmet) {
            armorStand.getEquipment().setHelmet(Items.getItemPowerArmorHelmet());
        }
        if(chestplate) {
            armorStand.getEquipment().setChestplate(Items.getItemPowerArmorChestplate());
        }
        if(leggings) {
            armorStand.getEquipment().setLeggings(Items.getItemPowerArmorLeggings());
        }
        if(boots) {
            armorStand.getEquipment().setBoots(Items.getItemPowerArmorBoots());
        }
    }

    /**
     * Returns null for any name Items.getByName doesn't know, and matching is case-sensitive.
     */
    public static ItemStack getItem(String name) {
        return Items.getByName(name);
    }

    /**
     * The names come in a different order than getAll, with armor running helmet to boots there.
     */
    public static List<String> getNames() {
        return Items.getNames();
    }

    public static List<ItemStack> getAll() {
        return Items.getAll();
    }

    @Override
    public void onEnable() {

        // The executor is looked up by the name in CMD_MOREITEMS, the same constant the executor
        // compares against.
        getCommand(CMD_MOREITEMS).setExecutor(new CmdMoreItems());

        // registers itself as listener
        new ItemEffectRightClick(this);

        // Constructing the scheduler does nothing by itself; the repeating task starts only with
        // startItemScheduler.
        new ItemEffectScheduler(this).startItemScheduler();

        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD+""+"=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD+""+PREFIX_LOGGER+"Plugin gestartet.");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD+""+"=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");

        super.onEnable();
    }
}
