// Stand-in for the server's API (see README.md).
package org.bukkit.event;

public interface Listener {
}
