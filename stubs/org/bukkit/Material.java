// Stand-in for the server's API (see README.md): the item types that the plug-in and its example use.
package org.bukkit;

/**
 * Only four of Bukkit's materials.
 */
public enum Material {
    AIR,
    PAPER,
    STONE,
    DIAMOND_SWORD;
}
