/*
 * Exercises the plug-in that PluginTestBase enabled: getnbt must be declared and getnbtx must not
 * be, a GUI opened through App's manager must cancel a click on its item and forget the player
 * once closed, and shutting the server down must log exactly one line.
 */
package net.garvotor.nCore;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.garvotor.nCore.GUI.GUI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class AppTest extends PluginTestBase {

    @Test
    void enabledPluginTakesGetnbtAndInventoryEvents() {
        Player player = new Player("Steve");
        assertTrue(Bukkit.getServer().dispatchCommand(player, "getnbt"));
        // The stub server returns false only when no plug-in declares the command, so this shows
        // getnbtx is unknown.
        assertFalse(Bukkit.getServer().dispatchCommand(player, "getnbtx"));

        App.getGuiManager().openGui(player, new GUI(player, new ArrayList<>(List.of(new ItemStack(Material.STONE))), new GUI.GUIOptions(false), event -> {}));
        InventoryClickEvent click = new InventoryClickEvent(player, 0);
        Bukkit.getPluginManager().callEvent(click);
        assertTrue(click.isCancelled());
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(player));
        assertFalse(App.getGuiManager().hasOpenInventory(player));
    }

    @Test
    void disablingIsLogged() {
        List<String> logged = new ArrayList<>();
        // The stub JavaPlugin names its logger after the name in plugin.yml, so this handler
        // catches the plug-in's own lines.
        Logger.getLogger("nCore").addHandler(new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        });
        Bukkit.getServer().shutdown();
        assertEquals(List.of("Disabled nCore"), logged);
    }

}
