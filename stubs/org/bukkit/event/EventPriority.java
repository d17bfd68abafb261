// Stand-in for Bukkit 1.4.6's EventPriority.
package org.bukkit.event;

public enum EventPriority {
    MONITOR
}
