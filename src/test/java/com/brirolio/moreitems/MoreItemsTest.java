package com.brirolio.moreitems;

import com.brirolio.moreitems.util.items.Items;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MoreItemsTest {

    private Server _server;
    private Player _player;

    @BeforeEach
    void loadPlugin() throws Exception {
        _server = new Server();
        _server.loadPlugins();
        _player = _server.join("Alex");
    }

    @Test
    void allHandsTheNineItemsInOrder() {
        _server.dispatchCommand(_player, "moreitems all");

        List<ItemStack> all = Items.getAll();
        ItemStack[] contents = _player.getInventory().getContents();
        for(int i = 0; i < all.size(); i++) {
            assertTrue(all.get(i).isSimilar(contents[i]), "slot " + i);
        }
        assertNull(contents[all.size()]);
    }
}
