// Stand-in for the Bukkit server API and for the server: it loads the plug-ins whose plugin.yml is
// on the class path, takes their commands, lets players come online and runs the ticks. Its main is
// a console that reads one action a line from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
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

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for(String line = in.readLine(); line != null; line = in.readLine()) {
            if(line.isBlank()) continue;
            try {
                server.console(line.trim());
            } catch(RuntimeException e) {
                System.out.println("Cannot do '" + line.trim() + "': " + e);
            }
        }
    }

    /**
     * Takes '/command', 'join name', 'tick n', or a player's name followed by an action; a Bukkit
     * server console takes only commands.
     */
    private void console(String line) {
        String[] words = line.split(" +");
        Player player = _players.get(words[0]);
        String action = words.length > 1 ? words[1] : "";
        if(line.startsWith("/")) {
            dispatchCommand(_console, line.substring(1));
        } else if(words[0].equals("join")) {
            join(words[1]);
        } else if(words[0].equals("tick")) {
            tick(Integer.parseInt(words[1]));
        } else if(player == null) {
            System.out.println("Neither an action nor a player online: " + line);
        } else if(action.startsWith("/")) {
            dispatchCommand(player, line.substring(line.indexOf('/') + 1));
        } else if(action.equals("click")) {
            ItemStack item = player.getInventory().getContents()[Integer.parseInt(words[3])];
            _pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[2]), item));
        } else if(action.equals("wear")) {
            wear(player.getInventory(), Integer.parseInt(words[2]));
        } else if(action.equals("sneak") && words[2].matches("on|off")) {
            player.setSneaking(words[2].equals("on"));
        } else if(action.equals("health")) {
            player.setHealth(Double.parseDouble(words[2]));
        } else if(action.equals("show")) {
            show(player);
        } else {
            System.out.println("Unknown action: " + line);
        }
    }

    /**
     * Moves the stack of the slot into the armour slot that its material names, and what was worn there into the slot.
     */
    private static void wear(PlayerInventory inventory, int slot) {
        ItemStack item = inventory.getContents()[slot];
        String type = item.getType().name();
        ItemStack worn;
        if(type.endsWith("_HELMET")) {
            worn = inventory.getHelmet();
            inventory.setHelmet(item);
        } else if(type.endsWith("_CHESTPLATE")) {
            worn = inventory.getChestplate();
            inventory.setChestplate(item);
        } else if(type.endsWith("_LEGGINGS")) {
            worn = inventory.getLeggings();
            inventory.setLeggings(item);
        } else if(type.endsWith("_BOOTS")) {
            worn = inventory.getBoots();
            inventory.setBoots(item);
        } else {
            System.out.println("Not armour: " + type);
            return;
        }
        inventory.setItem(slot, worn);
    }

    private static void show(Player player) {
        PlayerInventory inventory = player.getInventory();
        ItemStack[] contents = inventory.getContents();
        for(int i = 0; i < contents.length; i++) {
            if(contents[i] != null) {
                System.out.println(player.getName() + " slot " + i + ": " + describe(contents[i]));
            }
        }
        System.out.println(player.getName() + " helmet: " + describe(inventory.getHelmet()) + ", chestplate: " + describe(inventory.getChestplate())
                + ", leggings: " + describe(inventory.getLeggings()) + ", boots: " + describe(inventory.getBoots()));
        for(PotionEffect effect : player.getActivePotionEffects()) {
            System.out.println(player.getName() + " effect " + effect.getType() + ", amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks left");
        }
    }

    private static String describe(ItemStack item) {
        return item == null ? "-" : item.getType() + " '" + item.getItemMeta().getDisplayName() + "' x" + item.getAmount();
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
            // Only the command names are read from plugin.yml; Bukkit also registers their
            // aliases, usage and permissions.
            Map<?, ?> commands = (Map<?, ?>) description.getOrDefault("commands", Map.of());
            for(Object name : commands.keySet()) {
                _commands.put((String) name, new PluginCommand((String) name));
            }
            // The main class is built through its no-argument constructor, and only onEnable is
            // called; Bukkit loads it with its own plugin class loader and calls onLoad first.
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
        // No join event is fired here, unlike Bukkit, which calls PlayerJoinEvent for each player
        // coming online.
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
