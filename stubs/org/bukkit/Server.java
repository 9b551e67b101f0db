// Stand-in for the server's API (see README.md): loads the plug-in that plugin.yml names, runs
// commands for senders, makes inventories and stops.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final CommandSender console = new CommandSender("CONSOLE");

    /**
     * Creates the main class that plugin.yml on the class path names and enables it.
     */
    public void loadPlugins() {
        // Reads the one plugin.yml on the class path, where Bukkit scans the jars in the plugins
        // folder.
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        try {
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
            plugin.init(description);
            plugins.add(plugin);
            plugin.onEnable();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + description.get("main"), e);
        }
    }

    public void shutdown() {
        // Only calls onDisable; listeners stay registered, whereas Bukkit unregisters them on
        // disable.
        plugins.forEach(JavaPlugin::onDisable);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Runs a command line, given without its slash, for the sender. Returns false when no plug-in
     * declares the command.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command.");
        return false;
    }

    /**
     * Holder and title are ignored, unlike Bukkit.
     */
    public Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size);
    }

    public void broadcastMessage(String message) {
        System.out.println("[Broadcast] " + message);
    }

}
