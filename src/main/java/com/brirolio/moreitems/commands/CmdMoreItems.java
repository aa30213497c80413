/*
 * Handles the moreitems command for players: with one argument it hands out either every catalog
 * item from Items.getAll() ("all") or the single item at a 1-based position in that list.
 * Non-players and any argument count other than one are ignored without a reply. A non-numeric or
 * out-of-range index gets a chat message built from the shared prefix and color codes.
 */
package com.brirolio.moreitems.commands;

import com.brirolio.moreitems.util.items.Items;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

import static com.brirolio.moreitems.util.messages.Messages.F_HIGHLIGHT;
import static com.brirolio.moreitems.util.messages.Messages.F_NORMAL;
import static com.brirolio.moreitems.util.messages.Messages.PREFIX;

public class CmdMoreItems implements CommandExecutor {

    /**
     * Startup uses this name to bind the executor, and onCommand compares the incoming command
     * against it.
     */
    public static final String CMD_MOREITEMS = "moreitems";

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player p = null;
        if(commandSender instanceof Player) {
            p = (Player) commandSender;
        }

        // Any other command name returns false, which Bukkit treats as a usage failure.
        if(command.getName().equals(CMD_MOREITEMS)) {
            // Returning true here means the sender sees nothing, not even the usage text.
            if(args.length != 1) {
                return true;
            }

            // Items can only be handed out to players
            if(p == null) {
                return true;
            }

            // The list is built fresh on each call, so position n is the nth entry in the order
            // getAll adds items.
            List<ItemStack> items = Items.getAll();

            switch(args[0]) {
                case "all":
                    for(ItemStack i : items) {
                        p.getInventory().addItem(i);
                    }
                    break;
                default:
                    // Integer.parseInt also rejects values outside the int range, and those end up
                    // in the same message as non-numeric text.
                    int index = 0;
                    try {
                        index = Integer.parseInt(args[0]);
                    } catch(NumberFormatException e) {
                        p.sendMessage(PREFIX+"Der Index '" + F_HIGHLIGHT + args[0] + F_NORMAL + "' ist nicht gültig! Bitte verwende nur Zahlen, die auch im Wertebereich des Integers sind.");
                        return true;
                    }
                    // Indices are 1-based: with 9 items, "1" gives items.get(0) (the boots) and
                    // "9" gives the StealthBoy, while "0" or "10" get the range message.
                    if(index <= items.size() && index > 0) {
                        p.getInventory().addItem(items.get(index-1));
                    } else {
                        p.sendMessage(PREFIX+"Der Index "+ F_HIGHLIGHT + index + F_NORMAL + " ist nicht im zulässigen Wertebereich. Bitte gib nur Werte zwischen " + F_HIGHLIGHT + "1" + F_NORMAL + " und " + F_HIGHLIGHT + items.size() + F_NORMAL + " an (jeweils inklusive).");
                        return true;
                    }
            }

            return true;
        }

        return false;
    }
}
