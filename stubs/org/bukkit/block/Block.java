// Stand-in for Bukkit 1.4.6's Block and CraftBukkit's CraftBlock.
package org.bukkit.block;

import org.bukkit.craftbukkit.v1_4_6.CraftWorld;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final CraftWorld world;
    private final int x, y, z;
    private int typeid;
    Inventory inventory = new Inventory();

    public Block(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.x, y + face.y, z + face.z);
    }

    public int getTypeId() {
        return typeid;
    }

    public void setTypeId(int id) {
        for (ItemStack item : inventory.getContents()) {
            if (item != null) {
                world.drops.add(item);
            }
        }
        inventory = new Inventory();
        typeid = id;
        world.changes.add(x + " " + y + " " + z + " -> " + id);
    }

    /**
     * Any block gives a Chest here, unlike Bukkit, where getState returns a BlockState matching
     * the block's type.
     */
    public Chest getState() {
        return new Chest(this);
    }
}
