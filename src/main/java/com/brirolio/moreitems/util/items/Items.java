/*
 * Builds the plugin's custom items, returning a new ItemStack on every call. There are four iron
 * power armor pieces with high protection, four dye-based crystals with an infinity enchantment,
 * and a nether brick StealthBoy. Each builder edits a copy of the ItemMeta and writes it back with
 * setItemMeta. getAll, getNames and getByName cover the same nine items. getAll orders the armor
 * boots to helmet, while getNames goes helmet to boots, so positions in the two lists don't match.
 * The effect classes recognize items by display name or isSimilar against newly built copies, so
 * these builders define what counts as each item.
 */
package com.brirolio.moreitems.util.items;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

    public static ItemStack getItemPowerArmorHelmet() {
        ItemStack item = new ItemStack(Material.IRON_HELMET, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§9§lPowerrüstung Helm");
        // Level 8 exceeds the normal maximum for protection; the true flag tells addEnchant to
        // ignore the level restriction.
        itemMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 8, true);
        // getItemMeta hands back a copy, so the name and enchantment only take effect once written
        // back here.
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getItemPowerArmorChestplate() {
        ItemStack item = new ItemStack(Material.IRON_CHESTPLATE, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§9§lPowerrüstung Brustplatte");
        itemMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 8, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getItemPowerArmorLeggings() {
        ItemStack item = new ItemStack(Material.IRON_LEGGINGS, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§9§lPowerrüstung Beine");
        itemMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 8, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getItemPowerArmorBoots() {
        ItemStack item = new ItemStack(Material.IRON_BOOTS, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§9§lPowerrüstung Schuhe");
        itemMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 8, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getFirstExcentricCrystal() {
        ItemStack item = new ItemStack(Material.PINK_DYE, 1);
        ItemMeta itemMeta = item.getItemMeta();
        // ItemEffectScheduler matches crystals by this display name alone, so changing it changes
        // which stacks grant effects.
        itemMeta.setDisplayName("§d§lErster exzentrischer Kristall");
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getSecondExcentricCrystal() {
        ItemStack item = new ItemStack(Material.LIME_DYE, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§a§lZweiter exzentrischer Kristall");
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getThirdExcentricCrystal() {
        ItemStack item = new ItemStack(Material.GRAY_DYE, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§7§lDritter exzentrischer Kristall");
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getFourthExcentricCrystal() {
        ItemStack item = new ItemStack(Material.MAGENTA_DYE, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§5§lVierter exzentrischer Kristall");
        itemMeta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    public static ItemStack getStealthBoy() {
        ItemStack item = new ItemStack(Material.NETHER_BRICK, 1);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName("§dStealthBoy");
        // isSimilar in ItemEffectRightClick compares the whole meta, so a stack must carry this
        // empty lore as well as the name and enchantment to count as a StealthBoy.
        itemMeta.setLore(new ArrayList<>());

        // Unbreaking 1 with the level restriction ignored, in the same way as the other items.
        itemMeta.addEnchant(Enchantment.DURABILITY, 1, true);
        item.setItemMeta(itemMeta);

        return item;
    }

    /**
     * This order gives the indices for /moreitems <n>: 1 boots, 2 leggings, 3 chestplate, 4
     * helmet, 5 to 8 the first to fourth crystal, and 9 the StealthBoy.
     */
    public static List<ItemStack> getAll() {
        List<ItemStack> items = new ArrayList<>();

        items.add(Items.getItemPowerArmorBoots());
        items.add(Items.getItemPowerArmorLeggings());
        items.add(Items.getItemPowerArmorChestplate());
        items.add(Items.getItemPowerArmorHelmet());
        items.add(Items.getFirstExcentricCrystal());
        items.add(Items.getSecondExcentricCrystal());
        items.add(Items.getThirdExcentricCrystal());
        items.add(Items.getFourthExcentricCrystal());
        items.add(Items.getStealthBoy());

        return items;
    }

    /**
     * These are the keys getByName accepts, one for each of its cases.
     */
    public static List<String> getNames() {

        List<String> list = new ArrayList<>();
        list.add("powerarmorhelmet");
        list.add("powerarmorchestplate");
        list.add("powerarmorleggings");
        list.add("powerarmorboots");
        list.add("firstexcentriccrystal");
        list.add("secondexcentriccrystal");
        list.add("thirdexcentriccrystal");
        list.add("fourthexcentriccrystal");
        list.add("stealthboy");

        return list;
    }

    /**
     * Matching is exact and case-sensitive, so "StealthBoy" returns null like any unknown name. A
     * null name throws NullPointerException, because Java's switch on a String does so.
     */
    public static ItemStack getByName(String name) {
        switch(name) {
            case "powerarmorhelmet":
                return getItemPowerArmorHelmet();
            case "powerarmorchestplate":
                return getItemPowerArmorChestplate();
            case "powerarmorleggings":
                return getItemPowerArmorLeggings();
            case "powerarmorboots":
                return getItemPowerArmorBoots();
            case "firstexcentriccrystal":
                return getFirstExcentricCrystal();
            case "secondexcentriccrystal":
                return getSecondExcentricCrystal();
            case "thirdexcentriccrystal":
                return getThirdExcentricCrystal();
            case "fourthexcentriccrystal":
                return getFourthExcentricCrystal();
            case "stealthboy":
                return getStealthBoy();
            default:
                return null;
        }
    }
}
