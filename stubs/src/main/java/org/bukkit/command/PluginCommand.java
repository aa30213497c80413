// Stand-in for the Bukkit server API: a command declared in plugin.yml, handed to its executor.
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor _executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        _executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return _executor.onCommand(sender, this, label, args);
    }
}
