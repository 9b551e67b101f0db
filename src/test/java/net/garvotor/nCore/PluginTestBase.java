/*
 * Subclasses share one enabled plug-in, since this static block runs once when the class is
 * loaded.
 */
package net.garvotor.nCore;

import org.bukkit.Bukkit;

/**
 * Loads and enables the plug-in once for every test, as App and the server keep static state.
 */
public abstract class PluginTestBase {

    static {
        Bukkit.getServer().loadPlugins();
    }

}
