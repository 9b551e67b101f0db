/*
 * Handles the getnbt command: a player holding an item gets the item's top-level NBT tags listed
 * in chat between two struck-through divider lines, one line per key as name and value. Consoles,
 * empty hands and items without tags each get a single message instead.
 */
package net.garvotor.nCore.GUI.Commands;

import net.garvotor.nCore.shaded.de.tr7zw.itemnbtapi.NBTItem;
import net.garvotor.nCore.shaded.de.tr7zw.itemnbtapi.NBTType;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetNBTDataCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Every branch returns true, which tells Bukkit the command was handled, so its usage
        // message is never shown.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This command can only be used by Players!");
            return true;
        }
        Player p = (Player) sender;
        // An empty main hand reads as AIR; this check runs before an NBTItem is built from the
        // stack.
        if (p.getInventory().getItemInMainHand().getType() == Material.AIR) {
            p.sendMessage(ChatColor.RED + "Cannot get NBT Data without an Item!");
            return true;
        }
        NBTItem item = new NBTItem(p.getInventory().getItemInMainHand());
        if (!item.hasNBTData()) {
            p.sendMessage(ChatColor.AQUA + "Item has no NBT Data");
            return true;
        }
        p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "=-----------------------------------------------=");
        p.sendMessage(ChatColor.AQUA + "NBT Tags:");
        // Only double, int, float, long and string tags are printed. For any other type, such as
        // compounds, lists or byte tags, the switch leaves value null and the continue below skips
        // that key.
        for (String key : item.getKeys()) {
            NBTType type = item.getType(key);
            String value = null;
            switch(type) {
                case NBTTagDouble:
                    value = item.getDouble(key).toString();
                    break;
                case NBTTagInt:
                    value = item.getInteger(key).toString();
                    break;
                case NBTTagFloat:
                    value = item.getFloat(key).toString();
                    break;
                case NBTTagLong:
                    value = item.getLong(key).toString();
                    break;
                case NBTTagString:
                    value = item.getString(key);
                    break;
                default:
                    break;
            }
            if (value == null) continue;
            p.sendMessage(ChatColor.AQUA + key + ": " + ChatColor.GOLD + value);
        }
        p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "=-----------------------------------------------=");
        return true;
    }
    
}
