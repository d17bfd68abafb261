/*
 * Links each loaded world to its OTCOWorldConfiguration. Both handlers run the same search: for
 * each int array in ChunkCompressionThread.worldconfigurationsdata, they look for a configuration
 * whose dataarray is that same array object and whose worldname equals the world's name. On a
 * match, the configuration's world is set and element 0 of the array is set to the world's hash
 * code, which marks it as bound. Init and load events can both arrive for one world, and this mark
 * stops the second pass from binding it again or printing the message twice.
 */
package com.garlerix.TyrOvC.OreObfuscationPlugin;

import java.util.Iterator;

import org.bukkit.craftbukkit.v1_4_6.ChunkCompressionThread;
import org.bukkit.craftbukkit.v1_4_6.CraftWorld;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.world.WorldInitEvent;
import org.bukkit.event.world.WorldLoadEvent;

public class OreObfuscateWorldListener implements Listener {

    private final OreObfuscationPluginMain plugin;

    public OreObfuscateWorldListener(final OreObfuscationPluginMain instance) {
        plugin = instance;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onWorldInit(WorldInitEvent event) {
        CraftWorld world = (CraftWorld) event.getWorld();
        String worldname = world.getName();
        Iterator<int[]> worlddataiterator = ChunkCompressionThread.worldconfigurationsdata.iterator();
        int[] worlddataarray;
        while (worlddataiterator.hasNext()) {
            worlddataarray = worlddataiterator.next();
            Iterator<OTCOWorldConfiguration> worldconfigiterator = OreObfuscationPluginMain.worldconfigurations.iterator();
            OTCOWorldConfiguration worldconfig;
            while (worldconfigiterator.hasNext()) {
                worldconfig = worldconfigiterator.next();
                // Array equals compares identity, not contents, so only the configuration that
                // holds this exact array can match.
                if (worlddataarray.equals(worldconfig.dataarray) && worldname.equals(worldconfig.worldname)) {
                    // Element 0 holds the hash code of the last world bound to this array, so an
                    // equal value means this world is already linked.
                    if (worlddataarray[0] != world.hashCode()) {
                        System.out.println("Ore To Client Obfuscater Config loaded for: " + worldconfig.worldname);
                        worldconfig.world = world;
                        worlddataarray[0] = world.hashCode();
                    }
                    // The search stops at the first matching configuration for this array, but the
                    // outer loop still goes on to the remaining arrays.
                    break;
                }
            }
        }
    }

    /**
     * Runs the same search as onWorldInit with a different log message, so whichever of the two
     * handlers runs first for a world does the binding.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onWorldLoad(WorldLoadEvent event) {
        CraftWorld world = (CraftWorld) event.getWorld();
        String worldname = world.getName();
        Iterator<int[]> worlddataiterator = ChunkCompressionThread.worldconfigurationsdata.iterator();
        int[] worlddataarray;
        while (worlddataiterator.hasNext()) {
            worlddataarray = worlddataiterator.next();
            Iterator<OTCOWorldConfiguration> worldconfigiterator = OreObfuscationPluginMain.worldconfigurations.iterator();
            OTCOWorldConfiguration worldconfig;
            while (worldconfigiterator.hasNext()) {
                worldconfig = worldconfigiterator.next();
                if (worlddataarray.equals(worldconfig.dataarray) && worldname.equals(worldconfig.worldname)) {
                    if (worlddataarray[0] != world.hashCode()) {
                        System.out.println("Ore To Client Obfuscation Configuration found for " + worldname);
                        worldconfig.world = world;
                        worlddataarray[0] = world.hashCode();
                    }
                    break;
                }
            }
        }
    }
}
