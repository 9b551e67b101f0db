// Stand-in for the server's API (see README.md): a player's main hand, which holds AIR when empty.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        this.itemInMainHand = item;
    }

}
