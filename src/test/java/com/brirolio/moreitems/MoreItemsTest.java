/*
 * Drives the MoreItems plug-in through the stub server. Each test builds a new server, loads the
 * plug-ins on the class path and lets Alex join. Commands go through dispatchCommand, clicks go
 * through events handed to the plugin manager, and scheduled work runs only inside tick.
 * Assertions read what the stubs keep: inventory, effects, sounds and messages.
 */
package com.brirolio.moreitems;

import com.brirolio.moreitems.startup.Startup;
import com.brirolio.moreitems.util.items.Items;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MoreItemsTest {

    private Server _server;
    private Player _player;

    @BeforeEach
    void loadPlugin() throws Exception {
        // A new server replaces the one that Bukkit's static methods return, so commands,
        // listeners, tasks and players never carry over between tests.
        _server = new Server();
        _server.loadPlugins();
        _player = _server.join("Alex");
    }

    @Test
    void enablingPrintsTheBannerAndBindsTheCommand() {
        assertTrue(_server.getConsoleSender().getMessages().contains("§6[MoreItems] Plugin gestartet."));
        // True means the command was found and its executor accepted a bare label; an unknown
        // command returns false.
        assertTrue(_server.dispatchCommand(_player, "moreitems"));
    }

    @Test
    void allHandsTheNineItemsInOrder() {
        _server.dispatchCommand(_player, "moreitems all");

        List<ItemStack> all = Items.getAll();
        ItemStack[] contents = _player.getInventory().getContents();
        // Items.getAll decides the count, and each stack must match the slot of the same index, so
        // the order is checked too.
        for(int i = 0; i < all.size(); i++) {
            assertTrue(all.get(i).isSimilar(contents[i]), "slot " + i);
        }
        assertNull(contents[9]);
        assertTrue(Items.getItemPowerArmorBoots().isSimilar(contents[0]));
        assertTrue(Items.getStealthBoy().isSimilar(contents[8]));
    }

    @Test
    void indexHandsOneItemOrGetsAMessage() {
        // Indexes count from 1, so '9' hands getAll's ninth stack, the stealth boy, into the first
        // empty slot, slot 0.
        _server.dispatchCommand(_player, "moreitems 9");
        // 'abc' is no number and '0' lies below the range, so each gives the player one message
        // and no item.
        _server.dispatchCommand(_player, "moreitems abc");
        _server.dispatchCommand(_player, "moreitems 0");
        // Two arguments give neither an item nor a message, as the counts below show.
        _server.dispatchCommand(_player, "moreitems 1 2");
        // The console asks for item 1, but Alex's slot 1 stays empty.
        _server.dispatchCommand(_server.getConsoleSender(), "moreitems 1");

        ItemStack[] contents = _player.getInventory().getContents();
        assertTrue(Items.getStealthBoy().isSimilar(contents[0]));
        assertNull(contents[1]);
        List<String> messages = _player.getMessages();
        assertEquals(2, messages.size());
        assertTrue(messages.get(0).contains("Der Index '§eabc§7' ist nicht gültig!"));
        assertTrue(messages.get(1).contains("zwischen §e1§7 und §e9§7"));
        assertEquals(5, _server.getConsoleSender().getMessages().size());
    }

    @Test
    void stealthBoyWorksOnRightClickOnly() {
        ItemStack stealthBoy = Items.getStealthBoy();
        stealthBoy.setAmount(2);
        _player.getInventory().addItem(stealthBoy, Items.getFirstExcentricCrystal());
        // getContents copies the array but not the stacks, so contents[0] is the very stack the
        // plug-in changes.
        ItemStack[] contents = _player.getInventory().getContents();

        // A left click with the stealth boy and a right click with a crystal must both do nothing.
        _server.getPluginManager().callEvent(new PlayerInteractEvent(_player, Action.LEFT_CLICK_AIR, contents[0]));
        _server.getPluginManager().callEvent(new PlayerInteractEvent(_player, Action.RIGHT_CLICK_AIR, contents[1]));
        assertTrue(_player.getActivePotionEffects().isEmpty());
        assertEquals(2, contents[0].getAmount());

        // A right click on a block counts as well; no tick has passed, so the durations are as
        // given.
        _server.getPluginManager().callEvent(new PlayerInteractEvent(_player, Action.RIGHT_CLICK_BLOCK, contents[0]));
        assertEquals(600, _player.getPotionEffect(INVISIBILITY).getDuration());
        assertEquals(40, _player.getPotionEffect(NIGHT_VISION).getDuration());
        assertEquals(1, _player.getInventory().getContents()[0].getAmount());
        assertEquals(List.of(Sound.ENTITY_ZOMBIE_VILLAGER_CONVERTED), _player.getSounds());
    }

    @Test
    void powerArmorSlowsByThePiecesWorn() {
        PlayerInventory inventory = _player.getInventory();
        // Effects come only from ticks, because the stub runs scheduled tasks nowhere else;
        // without armour, twenty ticks add no slowness.
        _server.tick(20);
        assertNull(_player.getPotionEffect(SLOW));

        inventory.setHelmet(Items.getItemPowerArmorHelmet());
        inventory.setBoots(Items.getItemPowerArmorBoots());
        _server.tick(10);
        // The amplifier is one less than the pieces worn: two pieces give 1, three give 2.
        assertEquals(1, _player.getPotionEffect(SLOW).getAmplifier());

        inventory.setLeggings(Items.getItemPowerArmorLeggings());
        _server.tick(10);
        assertEquals(2, _player.getPotionEffect(SLOW).getAmplifier());
    }

    @Test
    void crystalsCarriedGiveTheirEffects() {
        _player.getInventory().addItem(Items.getFirstExcentricCrystal(), Items.getSecondExcentricCrystal(), Items.getThirdExcentricCrystal(), Items.getFourthExcentricCrystal());
        _player.setHealth(19);
        _server.tick(20);
        assertEquals(1, _player.getPotionEffect(REGENERATION).getAmplifier());
        assertNotNull(_player.getPotionEffect(JUMP));
        assertNull(_player.getPotionEffect(INVISIBILITY));
        assertNull(_player.getPotionEffect(CONFUSION));
        assertNull(_player.getPotionEffect(INCREASE_DAMAGE));

        // Sneaking at full health turns the three missing effects on, with the damage boost at
        // amplifier 2.
        _player.setSneaking(true);
        _player.setHealth(20);
        _server.tick(10);
        assertEquals(70, _player.getPotionEffect(REGENERATION).getDuration());
        assertNotNull(_player.getPotionEffect(INVISIBILITY));
        assertNotNull(_player.getPotionEffect(CONFUSION));
        assertEquals(2, _player.getPotionEffect(INCREASE_DAMAGE).getAmplifier());
    }

    @Test
    void staticCallsForOtherPlugins() {
        List<String> names = Startup.getNames();
        List<ItemStack> all = Startup.getAll();
        // This is the position in getAll for each name in getNames: the first four run backwards,
        // so names.get(0) matches getAll().get(3).
        int[] inGetAll = {3, 2, 1, 0, 4, 5, 6, 7, 8};
        for(int i = 0; i < names.size(); i++) {
            assertTrue(all.get(inGetAll[i]).isSimilar(Startup.getItem(names.get(i))), names.get(i));
        }
        assertNull(Startup.getItem("unknown"));
        assertNull(Startup.getItem("StealthBoy"));
        all.get(8).setAmount(5);
        // getAll hands out new stacks, so changing one leaves later calls unaffected.
        assertEquals(1, Startup.getAll().get(8).getAmount());

        World world = new World();
        // The four flags choose helmet, chestplate, leggings and boots in that order, as the
        // checks below show.
        Startup.spawnPowerArmorStation(new Location(world, 0, 64, 0), true, false, false, true);
        assertEquals(1, world.getEntities().size());
        EntityEquipment equipment = ((ArmorStand) world.getEntities().get(0)).getEquipment();
        assertTrue(Items.getItemPowerArmorHelmet().isSimilar(equipment.getHelmet()));
        assertNull(equipment.getChestplate());
        assertNull(equipment.getLeggings());
        assertTrue(Items.getItemPowerArmorBoots().isSimilar(equipment.getBoots()));
    }
}
