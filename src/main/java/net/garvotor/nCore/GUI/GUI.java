/*
 * Shows one player a list of items in a single 54-slot inventory, split into pages. When
 * pagination is on, the bottom row holds previous and next paper controls tagged in NBT, and the
 * click listener finds the tag and calls nextPage or previousPage. Other clicks go to the supplied
 * click function. open registers the GUI with the shared manager under the player. Page changes
 * rewrite the contents of the same inventory instead of making a new one.
 */
package net.garvotor.nCore.GUI;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.garvotor.nCore.App;
import net.garvotor.nCore.Pagination.PaginationUtilities;
import net.garvotor.nCore.shaded.de.tr7zw.itemnbtapi.NBTItem;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI {
    
    private Player player;
    private ArrayList<ItemStack> allItems;
    /**
     * Pages in display order. The list is never empty after the constructor or setItems, so
     * get(currentPageIndex) always finds a page.
     */
    private ArrayList<ArrayList<ItemStack>> paginatedItems;
    private Inventory inventory;
    private int pageCount;
    /**
     * Zero-based. generatePage reads it to decide whether the previous and next controls appear,
     * so it must be set before a page is built.
     */
    private int currentPageIndex;
    private GUIOptions options;
    private Consumer<InventoryClickEvent> clickFunction;

    public GUI(Player player, ArrayList<ItemStack> items, GUIOptions options, Consumer<InventoryClickEvent> clickFunction) {
        this.player = player;
        this.allItems = items;
        // 45 items per page fill slots 0 to 44, leaving slots 45 to 53 for the control row. Without
        // pagination all 54 slots hold items. An empty list still gets one empty page.
        this.paginatedItems = PaginationUtilities.generatePages(items, options.shouldPaginate() ? 45 : 54).getPaginatedList();
        if (this.paginatedItems.isEmpty()) this.paginatedItems.add(new ArrayList<>());
        this.pageCount = this.paginatedItems.size();
        this.currentPageIndex = 0;
        // The inventory has no holder and an empty title. It is made once and reused by every
        // later page change.
        this.inventory = Bukkit.getServer().createInventory(null, 54, "");
        // options must be assigned before generatePage runs below, because generatePage reads
        // this.options rather than the constructor parameter.
        this.options = options;
        this.clickFunction = clickFunction;
        ArrayList<ItemStack> firstPage = generatePage(paginatedItems.get(currentPageIndex));
        Bukkit.broadcastMessage("First Page Size: " + firstPage.size());
        inventory.setContents(firstPage.toArray(new ItemStack[0]));
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Returns the list the GUI holds. Changing it does not re-page the inventory until setItems is
     * called.
     */
    public ArrayList<ItemStack> getItems() {
        return allItems;
    }

    public GUI setItems(ArrayList<ItemStack> items) {
        this.allItems = items;
        // The pages and the inventory are rebuilt from the new items, starting again at page 0.
        this.paginatedItems = PaginationUtilities.generatePages(items, options.shouldPaginate() ? 45 : 54).getPaginatedList();
        if (this.paginatedItems.isEmpty()) this.paginatedItems.add(new ArrayList<>());
        this.pageCount = this.paginatedItems.size();
        this.currentPageIndex = 0;
        this.inventory.setContents(generatePage(this.paginatedItems.get(this.currentPageIndex)).toArray(new ItemStack[0]));
        return this;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Consumer<InventoryClickEvent> getClickFunction() {
        return clickFunction;
    }

    public GUI open() {
        // Registered like GUIManager.openGui, so the click and close listeners handle it.
        App.getGuiManager().openGui(this.player, this);
        return this;
    }

    /**
     * Without pagination the items are used as-is, up to 54. With it, the output is always 54
     * entries: items padded to 45, then slot 45 for previous, seven empty slots (46 to 52), and slot
     * 53 for next.
     */
    private ArrayList<ItemStack> generatePage(ArrayList<ItemStack> pageItems) {
        // Without pagination the given page list itself goes into the inventory.
        if (!options.shouldPaginate()) return pageItems;
        ItemStack emptyItem = new ItemStack(Material.AIR, 1);
        ItemStack previousPage = createPreviousPageItemStack();
        ItemStack nextPage = createNextPageItemStack();
        ArrayList<ItemStack> outputPageItems = new ArrayList<>(pageItems);
        // A last page of 10 items is short by 35, giving 45 entries before the control row; a full
        // page of 45 adds none.
        int shortAmount = (45 - pageItems.size());
        for (int i = 0; i < shortAmount; i++) outputPageItems.add(emptyItem);
        // The first page shows air where the previous control would be.
        if (this.currentPageIndex != 0) outputPageItems.add(previousPage);
        else outputPageItems.add(emptyItem);
        for (int i = 0; i < 7; i++) outputPageItems.add(emptyItem);
        // With a single page, index 0 is both the first and the last, so neither control appears.
        if (this.currentPageIndex != this.pageCount - 1) outputPageItems.add(nextPage);
        else outputPageItems.add(emptyItem);
        return outputPageItems;
    }

    public GUI nextPage() {
        // Page turns are ignored when pagination is off.
        if (!options.shouldPaginate()) return this;
        this.currentPageIndex++;
        // Past the last page the index is put back and the inventory is left as it is: with three
        // pages, index 2 becomes 3 and then returns to 2.
        if (this.currentPageIndex > this.pageCount - 1) {
            this.currentPageIndex = this.pageCount - 1;
            return this;
        }
        this.inventory.setContents(generatePage(this.paginatedItems.get(this.currentPageIndex)).toArray(new ItemStack[0]));
        return this;
    }

    public GUI previousPage() {
        if (!options.shouldPaginate()) return this;
        this.currentPageIndex--;
        // On the first page the index stays 0, and page 0 is drawn again.
        if (this.currentPageIndex < 0) this.currentPageIndex = 0;
        this.inventory.setContents(generatePage(this.paginatedItems.get(this.currentPageIndex)).toArray(new ItemStack[0]));
        return this;
    }

    private ItemStack createPreviousPageItemStack() {
        ItemStack previousPage = new ItemStack(Material.PAPER, 1);
        ItemMeta previousPageMeta = previousPage.getItemMeta();
        previousPageMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Previous Page");
        previousPage.setItemMeta(previousPageMeta);
        // The direction is stored under the key the click listener looks for. The display name is
        // only for the player. The stack from getItem carries the tag and is what is returned.
        NBTItem previousPageNBTI = new NBTItem(previousPage);
        previousPageNBTI.setObject("nCore_GUI_PageItem", GUIPageControlDirection.PREVIOUS);
        previousPage = previousPageNBTI.getItem();
        return previousPage;
    }

    private ItemStack createNextPageItemStack() {
        ItemStack nextPage = new ItemStack(Material.PAPER, 1);
        ItemMeta nextPageMeta = nextPage.getItemMeta();
        nextPageMeta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Next Page");
        nextPage.setItemMeta(nextPageMeta);
        NBTItem nextPageNBTI = new NBTItem(nextPage);
        nextPageNBTI.setObject("nCore_GUI_PageItem", GUIPageControlDirection.NEXT);
        nextPage = nextPageNBTI.getItem();
        return nextPage;
    }

    /**
     * GUI reads shouldPaginate each time it builds or turns a page, not only at construction.
     */
    public static class GUIOptions {

        private boolean shouldPaginate;

        public GUIOptions(boolean shouldPaginate) {
            this.shouldPaginate = shouldPaginate;
        }

        public boolean shouldPaginate() {
            return this.shouldPaginate;
        }

        public GUIOptions setShouldPaginate(boolean shouldPaginate) {
            this.shouldPaginate = shouldPaginate;
            return this;
        }

    }

    /**
     * Written into a control item's NBT. GUI never writes NONE, and the click listener takes no
     * action for it.
     */
    public static enum GUIPageControlDirection {
        NONE,
        NEXT,
        PREVIOUS;
    }

}
