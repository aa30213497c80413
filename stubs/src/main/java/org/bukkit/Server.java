// Stand-in for the Bukkit server API and for the server: it loads the plug-ins whose plugin.yml is
// on the class path, takes their commands, lets players come online and runs the ticks.
package org.bukkit;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager _pluginManager = new PluginManager();
    private final BukkitScheduler _scheduler = new BukkitScheduler();
    private final CommandSender _console = new CommandSender("Console");
    private final Map<String, PluginCommand> _commands = new HashMap<>();
    private final Map<String, Player> _players = new LinkedHashMap<>();

    public Server() {
        Bukkit.setServer(this);
    }

    /**
     * Creates the main class of each plugin.yml on the class path, after its commands, and enables it.
     */
    public void loadPlugins() throws Exception {
        Enumeration<URL> descriptions = Server.class.getClassLoader().getResources("plugin.yml");
        while(descriptions.hasMoreElements()) {
            Map<String, Object> description;
            try(InputStream in = descriptions.nextElement().openStream()) {
                description = new Yaml().load(in);
            }
            Map<?, ?> commands = (Map<?, ?>) description.getOrDefault("commands", Map.of());
            for(Object name : commands.keySet()) {
                _commands.put((String) name, new PluginCommand((String) name));
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
            plugin.onEnable();
        }
    }

    public PluginCommand getPluginCommand(String name) {
        return _commands.get(name);
    }

    /**
     * Hands label and arguments of a command line, written without its slash, to the command's executor.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = _commands.get(words[0].toLowerCase());
        if(command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Player join(String name) {
        Player player = new Player(name);
        _players.put(name, player);
        return player;
    }

    /**
     * Each tick counts every online player's effects down, then runs the tasks that are due.
     */
    public void tick(int ticks) {
        for(int i = 0; i < ticks; i++) {
            _players.values().forEach(Player::tick);
            _scheduler.tick();
        }
    }

    public PluginManager getPluginManager() {
        return _pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return _scheduler;
    }

    public Collection<Player> getOnlinePlayers() {
        return _players.values();
    }

    public CommandSender getConsoleSender() {
        return _console;
    }
}
