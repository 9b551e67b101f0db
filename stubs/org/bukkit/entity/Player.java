// Stand-in for the server's API (see README.md): a player with a UUID, a main hand and the
// inventory it has open.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;

    public Player(String name) {
        super(name);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Gives the Inventory itself, null before any is opened; Bukkit gives an InventoryView.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        this.openInventory = inventory;
    }

}
