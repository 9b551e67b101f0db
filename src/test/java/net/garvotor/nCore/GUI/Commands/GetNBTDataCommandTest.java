/*
 * Runs getnbt through the stub server and checks the chat lines it sends: a ruled list of the held
 * item's plain tags, or one error line for an untagged item, an empty hand or the console.
 */
package net.garvotor.nCore.GUI.Commands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.garvotor.nCore.PluginTestBase;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GetNBTDataCommandTest extends PluginTestBase {

    private final Player player = new Player("Steve");

    /**
     * Slices off the lines sent before this dispatch, since a sender keeps every message and the
     * console sender is shared by all tests.
     */
    private List<String> getnbt(CommandSender sender) {
        int before = sender.getMessages().size();
        Bukkit.getServer().dispatchCommand(sender, "getnbt");
        return sender.getMessages().subList(before, sender.getMessages().size());
    }

    @Test
    void listsTheShownTagsOfTheHeldItemBetweenRules() {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        item.getTags().putAll(Map.of("d", 1.5, "i", 2, "f", 2.5f, "l", 3L, "s", "text", "c", Map.of("x", 1)));
        player.getInventory().setItemInMainHand(item);
        List<String> reply = getnbt(player);

        String rule = ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "=-----------------------------------------------=";
        assertEquals(rule, reply.get(0));
        assertEquals(ChatColor.AQUA + "NBT Tags:", reply.get(1));
        assertEquals(rule, reply.get(reply.size() - 1));
        // 2.5f and 3L are expected to print as 2.5 and 3.
        for (String tag : List.of("d: 1.5", "i: 2", "f: 2.5", "l: 3", "s: text")) {
            assertTrue(reply.contains(ChatColor.AQUA + tag.replace(": ", ": " + ChatColor.GOLD)), tag);
        }
        // Two rules, the heading and five tag lines make eight, so the map tag c must not be
        // listed.
        assertEquals(8, reply.size());
    }

    @Test
    void refusesUntaggedItemEmptyHandAndConsole() {
        player.getInventory().setItemInMainHand(new ItemStack(Material.STONE));
        assertEquals(List.of(ChatColor.AQUA + "Item has no NBT Data"), getnbt(player));
        // AIR counts as an empty hand.
        player.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
        assertEquals(List.of(ChatColor.RED + "Cannot get NBT Data without an Item!"), getnbt(player));
        assertEquals(List.of(ChatColor.RED + "This command can only be used by Players!"), getnbt(Bukkit.getServer().getConsoleSender()));
    }

}
