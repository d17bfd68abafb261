// Stand-in for CraftBukkit 1.4.6's CraftWorld; changes stands for the block-change packets.
package org.bukkit.craftbukkit.v1_4_6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class CraftWorld {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<String, Block>();
    public final List<String> changes = new ArrayList<String>();
    public final List<ItemStack> drops = new ArrayList<ItemStack>();

    /**
     * Built from a name only; CraftBukkit's CraftWorld wraps a server world.
     */
    public CraftWorld(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        String key = x + " " + y + " " + z;
        if (!blocks.containsKey(key)) {
            blocks.put(key, new Block(this, x, y, z));
        }
        return blocks.get(key);
    }
}
