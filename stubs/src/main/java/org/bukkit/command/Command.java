// Stand-in for the Bukkit server API: a command by its name.
package org.bukkit.command;

public class Command {

    private final String _name;

    public Command(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
