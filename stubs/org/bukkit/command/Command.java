// Stand-in for the server's API (see README.md).
package org.bukkit.command;

/**
 * Empty, unlike Bukkit's abstract Command.
 */
public class Command {
}
