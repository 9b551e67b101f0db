package net.garvotor.nCore.GUI;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Tracks which GUI each player has open, keyed by UUID. The listeners use it to decide whether a
 * click belongs to a GUI.
 */
public class GUIManager {

    private HashMap<UUID, GUI> guis = new HashMap<>();

    public HashMap<UUID, GUI> getGUIs() {
        return this.guis;
    }

    /**
     * Opens a GUI for a Player
     * @param p Player
     * @param gui GUI
     */
    public void openGui(Player p, GUI gui) {
        this.guis.put(p.getUniqueId(), gui);
        p.openInventory(gui.getInventory());
    }

    public void closeGui(Player p) {
        // Players with no registered GUI are left unchanged. Closing an ordinary inventory
        // therefore does nothing here.
        if (this.hasOpenInventory(p)) this.guis.remove(p.getUniqueId());
    }

    /**
     * Checks if a Player has an open GUI
     * @param p Player
     * @return Whether or not the Player has an open GUI
     */
    public boolean hasOpenInventory(Player p) {
        return this.guis.containsKey(p.getUniqueId());
    }

}
