// The example start (see README.md): plays the server around the plug-in, with a console, one
// player and a caller that opens a paged GUI.
package example;

import java.util.ArrayList;
import java.util.Map;

import net.garvotor.nCore.App;
import net.garvotor.nCore.GUI.GUI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Loads plug-ins and runs getnbt from the console, then from a player holding nothing, a stone and
 * a tagged sword; opens a GUI of 100 named stones, clicks slots 53, 45 and 3 printing slot 0's
 * name after each, closes it and shuts down.
 */
public class ExampleServer {

    public static void main(String[] args) {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        Server server = Bukkit.getServer();
        server.loadPlugins();
        server.dispatchCommand(server.getConsoleSender(), "getnbt");

        Player player = new Player("Steve");
        server.dispatchCommand(player, "getnbt");
        player.getInventory().setItemInMainHand(new ItemStack(Material.STONE));
        server.dispatchCommand(player, "getnbt");
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        sword.getTags().put("Damage", 12);
        sword.getTags().put("AttackSpeed", 1.6);
        sword.getTags().put("Weight", 2.5f);
        sword.getTags().put("CraftedAt", 1765756800000L);
        sword.getTags().put("Owner", "Steve");
        sword.getTags().put("display", Map.of("Name", "Sword"));
        player.getInventory().setItemInMainHand(sword);
        server.dispatchCommand(player, "getnbt");

        ArrayList<ItemStack> items = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            ItemStack item = new ItemStack(Material.STONE);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("Item " + i);
            item.setItemMeta(meta);
            items.add(item);
        }
        App.getGuiManager().openGui(player, new GUI(player, items, new GUI.GUIOptions(true),
            event -> System.out.println("Click function: " + event.getCurrentItem().getItemMeta().getDisplayName())));
        click(player, 53);
        click(player, 45);
        click(player, 3);
        server.getPluginManager().callEvent(new InventoryCloseEvent(player));
        System.out.println(player.getName() + " closed the GUI");
        server.shutdown();
    }

    private static void click(Player player, int slot) {
        System.out.println(player.getName() + " clicks slot " + slot);
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, slot));
        System.out.println("Slot 0 shows " + player.getOpenInventory().getItem(0).getItemMeta().getDisplayName());
    }

}
