// Stand-in for the server's API (see README.md): the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    private Logger logger;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /**
     * Called by the server with the plug-in's plugin.yml before it is enabled.
     */
    public final void init(Map<String, Object> description) {
        // A plain logger named after the plug-in; Bukkit gives a PluginLogger that prefixes
        // messages.
        this.logger = Logger.getLogger((String) description.get("name"));
        Map<?, ?> declared = (Map<?, ?>) description.getOrDefault("commands", Map.of());
        declared.keySet().forEach(name -> commands.put((String) name, new PluginCommand()));
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Returns the command that plugin.yml declares under that name, or null.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

}
