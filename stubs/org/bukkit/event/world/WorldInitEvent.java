// Stand-in for Bukkit 1.4.6's WorldInitEvent.
package org.bukkit.event.world;

import org.bukkit.craftbukkit.v1_4_6.CraftWorld;

public class WorldInitEvent {
    private final CraftWorld world;

    public WorldInitEvent(CraftWorld world) {
        this.world = world;
    }

    /**
     * Returns CraftWorld, not Bukkit's World.
     */
    public CraftWorld getWorld() {
        return world;
    }
}
