// Stand-in for the Bukkit server API: static access to the one server that runs.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server _server;

    public static Server getServer() {
        return _server;
    }

    /**
     * Replaces any earlier server silently; Bukkit throws when a server is already set.
     */
    public static void setServer(Server server) {
        _server = server;
    }

    public static CommandSender getConsoleSender() {
        return _server.getConsoleSender();
    }

    public static BukkitScheduler getScheduler() {
        return _server.getScheduler();
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return _server.getOnlinePlayers();
    }
}
