// Stand-in for the Bukkit server API: the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }

    /**
     * Returns null for a command that plugin.yml does not declare.
     */
    public PluginCommand getCommand(String name) {
        return getServer().getPluginCommand(name);
    }

    public void onEnable() {
    }
}
