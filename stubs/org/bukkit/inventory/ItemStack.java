// Stand-in for Bukkit 1.4.6's ItemStack.
package org.bukkit.inventory;

/**
 * No equals, unlike Bukkit's ItemStack.
 */
public class ItemStack {
    final int typeid, amount;

    public ItemStack(int typeid, int amount) {
        this.typeid = typeid;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + "x" + typeid;
    }
}
