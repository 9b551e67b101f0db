/*
 * Plugin entry point: on enable it logs, binds the getnbt command to GetNBTDataCommand, and
 * registers the inventory click and close listeners. The single static GUIManager, created when
 * the class loads, is shared through getGuiManager by GUI and both listeners.
 */
package net.garvotor.nCore;

import net.garvotor.nCore.GUI.Commands.GetNBTDataCommand;
import net.garvotor.nCore.GUI.GUIManager;
import net.garvotor.nCore.GUI.Listeners.InventoryClickListener;
import net.garvotor.nCore.GUI.Listeners.InventoryCloseListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class App extends JavaPlugin {
    
    static GUIManager guiManager = new GUIManager();

    @Override
    public void onEnable() {
        getLogger().info("Enabled nCore");

        getCommand("getnbt").setExecutor(new GetNBTDataCommand());

        Bukkit.getPluginManager().registerEvents(new InventoryClickListener(), this);
        Bukkit.getPluginManager().registerEvents(new InventoryCloseListener(), this);
    }

    @Override
    public void onDisable() {
        getLogger().info("Disabled nCore");
    }

    public static GUIManager getGuiManager() {
        return guiManager;
    }

}
