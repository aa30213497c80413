// Stand-in for the Bukkit server API: what a plug-in implements to answer its commands.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
