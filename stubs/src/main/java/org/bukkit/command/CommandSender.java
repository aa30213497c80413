// Stand-in for the Bukkit server API: prints each message it receives, led by its name, and keeps it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String _name;
    private final List<String> _messages = new ArrayList<>();

    public CommandSender(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void sendMessage(String message) {
        System.out.println(_name + ": " + message);
        _messages.add(message);
    }

    public List<String> getMessages() {
        return _messages;
    }
}
