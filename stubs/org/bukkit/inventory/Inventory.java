// Stand-in for Bukkit 1.4.6's Inventory and CraftBukkit's CraftInventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private ItemStack[] contents = new ItemStack[27];

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public void setContents(ItemStack[] items) {
        // Arrays that are too long are cut off; CraftBukkit throws instead.
        contents = Arrays.copyOf(items, contents.length);
    }

    /**
     * Returns nothing; Bukkit returns a map of leftovers.
     */
    public void removeItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.amount;
            for (int i = 0; i < contents.length; i++) {
                if ((contents[i] != null) && (contents[i].typeid == item.typeid) && (left > 0)) {
                    int kept = contents[i].amount - left;
                    left = -kept;
                    contents[i] = (kept > 0) ? new ItemStack(item.typeid, kept) : null;
                }
            }
        }
    }
}
