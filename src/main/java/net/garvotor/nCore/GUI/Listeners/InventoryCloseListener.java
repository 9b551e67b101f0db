/*
 * Whenever any inventory closes, removes the player's GUI entry from the shared manager, so later
 * clicks are no longer cancelled or routed to that GUI.
 */
package net.garvotor.nCore.GUI.Listeners;

import net.garvotor.nCore.App;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class InventoryCloseListener implements Listener {

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        Player p = (Player)event.getPlayer();
        App.getGuiManager().closeGui(p);
    }

}
