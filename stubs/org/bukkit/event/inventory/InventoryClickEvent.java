// Stand-in for the server's API (see README.md): a player's click on a slot of its open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    private final Player whoClicked;
    private final ItemStack currentItem;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int slot) {
        this.whoClicked = whoClicked;
        // Taken once at construction; Bukkit reads the slot from the view on each call.
        this.currentItem = whoClicked.getOpenInventory().getItem(slot);
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

}
