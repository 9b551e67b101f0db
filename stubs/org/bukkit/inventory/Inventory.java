// Stand-in for the server's API (see README.md): a fixed number of item slots.
package org.bukkit.inventory;

public class Inventory {

    private final ItemStack[] slots;

    public Inventory(int size) {
        this.slots = new ItemStack[size];
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    /**
     * Fills the slots from the start; slots past the end of contents are emptied.
     */
    public void setContents(ItemStack[] contents) {
        if (contents.length > slots.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + slots.length + " or less");
        }
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i < contents.length ? contents[i] : null;
        }
    }

}
