// Stand-in for Bukkit 1.4.6's Listener.
package org.bukkit.event;

public interface Listener {
}
