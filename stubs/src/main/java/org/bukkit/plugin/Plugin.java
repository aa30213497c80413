// Stand-in for the Bukkit server API: a plug-in knows its server.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

    Server getServer();
}
