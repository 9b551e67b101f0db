/*
 * Drives a GUI through the plug-in's listener with stub click and close events and checks what the
 * player's open inventory shows. With pagination a page holds 45 items in slots 0 to 44, with
 * previous in slot 45 and next in slot 53 only where a page lies that way. Clicks on controls turn
 * pages without reaching the click function, item clicks reach it, and all are cancelled until the
 * GUI closes.
 */
package net.garvotor.nCore.GUI;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.garvotor.nCore.App;
import net.garvotor.nCore.PluginTestBase;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GUITest extends PluginTestBase {

    private static final String PREVIOUS = ChatColor.GOLD + "" + ChatColor.BOLD + "Previous Page";
    private static final String NEXT = ChatColor.GOLD + "" + ChatColor.BOLD + "Next Page";

    private final Player player = new Player("Alex");
    private final ArrayList<ItemStack> items = new ArrayList<>();
    private final List<InventoryClickEvent> clicked = new ArrayList<>();

    /**
     * assertPage compares slots with these same ItemStack objects by identity.
     */
    private void open(int itemCount, boolean paginate) {
        for (int i = 0; i < itemCount; i++) items.add(new ItemStack(Material.STONE));
        App.getGuiManager().openGui(player, new GUI(player, items, new GUI.GUIOptions(paginate), clicked::add));
    }

    private InventoryClickEvent click(int slot) {
        // The stub event reads the slot's item when built, so a GUI must already be open.
        InventoryClickEvent event = new InventoryClickEvent(player, slot);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    /**
     * Items first to last fill the top slots from 0, AIR the rest; previous and next are the
     * display names in slots 45 and 53, null where there is no control.
     */
    private void assertPage(int first, int last, String previous, String next) {
        Inventory inventory = player.getOpenInventory();
        for (int slot = 0; slot < 45; slot++) {
            // For page 90 to 99, slots 0 to 9 hold items and slots 10 to 44 must be AIR items, not
            // null.
            if (first + slot <= last) assertSame(items.get(first + slot), inventory.getItem(slot));
            else assertEquals(Material.AIR, inventory.getItem(slot).getType());
        }
        assertEquals(previous, inventory.getItem(45).getItemMeta().getDisplayName());
        assertEquals(next, inventory.getItem(53).getItemMeta().getDisplayName());
    }

    @Test
    void controlsTurnPagesAndItemClicksReachTheClickFunction() {
        // 100 items give pages 0-44, 45-89 and 90-99.
        open(100, true);
        assertPage(0, 44, null, NEXT);
        assertTrue(click(53).isCancelled());
        assertPage(45, 89, PREVIOUS, NEXT);
        click(53);
        assertPage(90, 99, PREVIOUS, null);
        click(45);
        assertPage(45, 89, PREVIOUS, NEXT);

        assertTrue(click(50).isCancelled());
        assertTrue(clicked.isEmpty());
        InventoryClickEvent itemClick = click(3);
        assertTrue(itemClick.isCancelled());
        assertEquals(List.of(itemClick), clicked);

        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(player));
        // The event can only be built while the stub player still has an inventory set; after the
        // close the test expects it left uncancelled and not passed to the click function.
        assertFalse(click(3).isCancelled());
        assertEquals(1, clicked.size());
    }

    @Test
    void withoutPaginationItemsShowAsTheyAreWithNoControls() {
        open(50, false);
        for (int slot = 0; slot < 50; slot++) assertSame(items.get(slot), player.getOpenInventory().getItem(slot));
        assertNull(player.getOpenInventory().getItem(53));
    }

    @Test
    void aGuiOpenedOnItsOwnTurnsPagesAndAnEmptyOneHasNoControls() {
        for (int i = 0; i < 90; i++) items.add(new ItemStack(Material.STONE));
        new GUI(player, items, new GUI.GUIOptions(true), clicked::add).open();
        assertTrue(click(53).isCancelled());
        assertPage(45, 89, PREVIOUS, null);

        items.clear();
        new GUI(player, items, new GUI.GUIOptions(true), clicked::add).open();
        // With no items, first + slot never reaches last of -1, so every item slot must be AIR.
        assertPage(0, -1, null, null);
    }

}
