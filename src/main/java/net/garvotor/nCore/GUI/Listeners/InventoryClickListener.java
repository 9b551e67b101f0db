/*
 * Cancels every click by a player who has a GUI registered in the shared manager, then routes it.
 * Paper controls tagged with the page key turn that GUI's page, and clicks on any other non-air
 * item go to the GUI's click function.
 */
package net.garvotor.nCore.GUI.Listeners;

import net.garvotor.nCore.App;
import net.garvotor.nCore.GUI.GUI;
import net.garvotor.nCore.shaded.de.tr7zw.itemnbtapi.NBTItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickListener implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player p = (Player)event.getWhoClicked();
        if (!App.getGuiManager().hasOpenInventory(p)) return;
        // Cancelling before anything else stops items being moved, even when the click lands on an
        // empty slot or in the player's own inventory.
        event.setCancelled(true);
        ItemStack item = event.getCurrentItem();
        if (item == null) return;
        NBTItem itemNBTI = new NBTItem(item);
        GUI gui = App.getGuiManager().getGUIs().get(p.getUniqueId());
        // The page key marks a control. Any other non-air item goes to the click function, so the
        // air that pads a page never reaches it.
        if (itemNBTI.hasKey("nCore_GUI_PageItem")) {
            GUI.GUIPageControlDirection direction = itemNBTI.getObject("nCore_GUI_PageItem", GUI.GUIPageControlDirection.class);
            if (direction == GUI.GUIPageControlDirection.NEXT) {
                gui.nextPage();
                return;
            } else if (direction == GUI.GUIPageControlDirection.PREVIOUS) {
                gui.previousPage();
                return;
            }
        } else if (event.getCurrentItem().getType() != Material.AIR) gui.getClickFunction().accept(event);
    }

}
