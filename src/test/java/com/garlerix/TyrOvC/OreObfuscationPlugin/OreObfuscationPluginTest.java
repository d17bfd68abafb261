/*
 * JUnit tests that load the plugin through CraftServer and drive it with events. One test checks
 * that loading worlds binds the matching configuration entry and fills its data array. The other
 * checks that an explosion re-sends selected neighbouring blocks as block changes while chest
 * contents stay put, and that a cancelled event changes nothing.
 */
package com.garlerix.TyrOvC.OreObfuscationPlugin;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_4_6.ChunkCompressionThread;
import org.bukkit.craftbukkit.v1_4_6.CraftServer;
import org.bukkit.craftbukkit.v1_4_6.CraftWorld;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class OreObfuscationPluginTest {

    private CraftServer server = new CraftServer();

    @Before
    public void start() throws Exception {
        // onEnable appends to these static lists, so without clearing them each test would see the
        // entries of earlier tests as well.
        OreObfuscationPluginMain.worldconfigurations.clear();
        ChunkCompressionThread.worldconfigurationsdata.clear();
        server.loadPlugin();
    }

    @Test
    public void startBindsEachConfiguredWorld() throws Exception {
        // Expects exactly one world name in the config.yml that loadPlugin reads.
        assertEquals(1, OreObfuscationPluginMain.worldconfigurations.size());
        OTCOWorldConfiguration worldconfig = OreObfuscationPluginMain.worldconfigurations.get(0);
        assertSame(worldconfig.dataarray, ChunkCompressionThread.worldconfigurationsdata.get(0));
        // A world whose name is not configured must leave the entry unbound.
        server.loadWorld("other");
        assertNull(worldconfig.world);
        CraftWorld world = server.loadWorld("world");
        assertSame(world, worldconfig.world);
        // Loading the same name again rebinds the entry to the newer world object and writes that
        // object's hashCode into dataarray[0].
        CraftWorld again = server.loadWorld("world");
        assertSame(again, worldconfig.world);
        assertEquals(again.hashCode(), worldconfig.dataarray[0]);
    }

    @Test
    public void explosionSendsBorderingOresAndChestsAgain() throws Exception {
        CraftWorld world = server.loadWorld("world");
        world.getBlockAt(0, 65, 0).setTypeId(56);
        world.getBlockAt(1, 64, 0).setTypeId(56);
        world.getBlockAt(-1, 64, 0).setTypeId(3);
        Block chest = world.getBlockAt(0, 64, 1);
        chest.setTypeId(54);
        ItemStack[] items = { new ItemStack(264, 3), new ItemStack(4, 64) };
        chest.getState().getInventory().setContents(items);
        world.getBlockAt(0, 64, -1).setTypeId(54);
        world.getBlockAt(0, 65, -1).setTypeId(63);
        // Cleared so that only the writes made by the listener are counted.
        world.changes.clear();
        EntityExplodeEvent event = new EntityExplodeEvent(Arrays.asList(world.getBlockAt(0, 64, 0), world.getBlockAt(0, 65, 0)));
        server.getPluginManager().callEvent(event);
        // Each re-sent block is written twice, first as 4 and then back to its own id, for the
        // chest at 0 64 1 and the ore at 1 64 0; the exploded blocks, the id-3 block at -1 64 0
        // and the chest at 0 64 -1 with id 63 above it get no entries.
        assertEquals(Arrays.asList("0 64 1 -> 4", "0 64 1 -> 54", "1 64 0 -> 4", "1 64 0 -> 56"), world.changes);
        // setTypeId moves any contents into drops and empties the inventory, so these two checks
        // show the items came back and nothing was dropped.
        assertArrayEquals(items, Arrays.copyOf(chest.getState().getInventory().getContents(), 2));
        assertEquals(0, world.drops.size());
        event.setCancelled(true);
        server.getPluginManager().callEvent(event);
        // A cancelled event adds no changes, so the count stays at the 4 from the first call.
        assertEquals(4, world.changes.size());
    }
}
