// Stand-in for the Bukkit server API: a chat colour prints as its section-sign code.
package org.bukkit;

public enum ChatColor {
    GOLD("§6");

    private final String _code;

    ChatColor(String code) {
        _code = code;
    }

    @Override
    public String toString() {
        return _code;
    }
}
