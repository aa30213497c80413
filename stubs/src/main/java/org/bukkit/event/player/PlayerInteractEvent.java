// Stand-in for the Bukkit server API: a player interacts, holding the very stack of its inventory.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {

    private final Player _player;
    private final Action _action;
    private final ItemStack _item;

    public PlayerInteractEvent(Player player, Action action, ItemStack item) {
        _player = player;
        _action = action;
        _item = item;
    }

    public Player getPlayer() {
        return _player;
    }

    public Action getAction() {
        return _action;
    }

    public ItemStack getItem() {
        return _item;
    }
}
