// Stand-in for Bukkit 1.4.6's WorldLoadEvent.
package org.bukkit.event.world;

import org.bukkit.craftbukkit.v1_4_6.CraftWorld;

public class WorldLoadEvent {
    private final CraftWorld world;

    public WorldLoadEvent(CraftWorld world) {
        this.world = world;
    }

    /**
     * Returns CraftWorld, not Bukkit's World.
     */
    public CraftWorld getWorld() {
        return world;
    }
}
