// Stand-in for Bukkit 1.4.6's Chest and CraftBukkit's CraftChest.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest {
    private final Block block;

    Chest(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public Inventory getInventory() {
        return block.inventory;
    }
}
