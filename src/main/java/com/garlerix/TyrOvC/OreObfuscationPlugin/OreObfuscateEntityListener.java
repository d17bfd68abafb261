package com.garlerix.TyrOvC.OreObfuscationPlugin;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;

public class OreObfuscateEntityListener implements Listener {

    private final OreObfuscationPluginMain plugin;

    public OreObfuscateEntityListener(OreObfuscationPluginMain instance) {
        plugin = instance;
    }

    /**
     * At MONITOR priority this runs after other handlers have settled the event, and a cancelled
     * explosion returns at once, so nothing is rewritten.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntityExplode(EntityExplodeEvent event) {
        if (event.isCancelled()) {
            return;
        }
        for (Block block : event.blockList()) {
            Block blocktargetup = block.getRelative(BlockFace.UP);
            Block blocktargetdown = block.getRelative(BlockFace.DOWN);
            Block blocktargetnorth = block.getRelative(BlockFace.NORTH);
            Block blocktargetsouth = block.getRelative(BlockFace.SOUTH);
            Block blocktargeteast = block.getRelative(BlockFace.EAST);
            Block blocktargetwest = block.getRelative(BlockFace.WEST);
            // Neighbours in the block list are skipped because the explosion removes them; a
            // neighbour shared by several exploded blocks is rewritten once for each of them.
            if ((blocktargetup != null) && (!event.blockList().contains(blocktargetup))) {
                forceblockupdate(blocktargetup);
            }
            if ((blocktargetdown != null) && (!event.blockList().contains(blocktargetdown))) {
                forceblockupdate(blocktargetdown);
            }
            if ((blocktargetnorth != null) && (!event.blockList().contains(blocktargetnorth))) {
                forceblockupdate(blocktargetnorth);
            }
            if ((blocktargetsouth != null) && (!event.blockList().contains(blocktargetsouth))) {
                forceblockupdate(blocktargetsouth);
            }
            if ((blocktargeteast != null) && (!event.blockList().contains(blocktargeteast))) {
                forceblockupdate(blocktargeteast);
            }
            if ((blocktargetwest != null) && (!event.blockList().contains(blocktargetwest))) {
                forceblockupdate(blocktargetwest);
            }
        }
    }

    private void forceblockupdate(Block block) {
        // The id is narrowed to byte, so ids above 127 wrap to negative values and match none of
        // the positive constants below.
        final byte blocktargetid = (byte) block.getTypeId();
        // The two setTypeId calls swap in type 4 and then restore the original type, which leaves
        // the world unchanged but rewrites the block.
        if ((blocktargetid == 56) || (blocktargetid == 14) || (blocktargetid == 15) || (blocktargetid == 16) || (blocktargetid == 73) || (blocktargetid == 21) || (blocktargetid == OreObfuscationPluginMain.enginespecificcheck)) {
            block.setTypeId(4);
            block.setTypeId(blocktargetid);
        }
        if ((blocktargetid == 54) && (OreObfuscationPluginMain.hidechests)) {
            Chest chest = (Chest) block.getState();
            // A chest with type 63 above it, or type 68 on any horizontal side, is left alone.
            if ((chest.getBlock().getRelative(BlockFace.UP).getTypeId() != 63) && (chest.getBlock().getRelative(BlockFace.NORTH).getTypeId() != 68) && (chest.getBlock().getRelative(BlockFace.WEST).getTypeId() != 68) && (chest.getBlock().getRelative(BlockFace.SOUTH).getTypeId() != 68) && (chest.getBlock().getRelative(BlockFace.EAST).getTypeId() != 68)) {
                // The copy is taken before the chest is emptied so the same items can be restored
                // after the rewrite.
                ItemStack[] contentscopy = chest.getInventory().getContents().clone();
                for (ItemStack itemstack : chest.getInventory().getContents()) {
                    if (itemstack != null) {
                        chest.getInventory().removeItem(itemstack);
                    }
                }
                block.setTypeId(4);
                block.setTypeId(blocktargetid);
                // The state is read again because the earlier Chest snapshot belongs to the block
                // as it was before the rewrite.
                chest = (Chest) block.getState();
                chest.getInventory().setContents(contentscopy);
            }
        }
    }
}
