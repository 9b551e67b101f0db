// Stand-in for the server's API (see README.md): an item with its meta and the NBT tags that the
// NBT library's stand-in reads and writes.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta itemMeta = new ItemMeta();
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this(type, 1);
    }

    /**
     * The amount is ignored here.
     */
    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /**
     * The meta itself, where Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() {
        return itemMeta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        this.itemMeta = itemMeta;
        return true;
    }

    public Map<String, Object> getTags() {
        return tags;
    }

}
