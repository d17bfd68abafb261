/*
 * Enables the plugin by reading the hidechests flag, the enginespecificcheck number and the worlds
 * list from config.yml into static fields. It then builds one OTCOWorldConfiguration per listed
 * world name and registers the entity and world listeners, which read these statics later.
 */
package com.garlerix.TyrOvC.OreObfuscationPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_4_6.ChunkCompressionThread;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reads config.yml, hands each world's data array on and registers both listeners.
 */
public class OreObfuscationPluginMain extends JavaPlugin {

    public static boolean hidechests;
    public static int enginespecificcheck;
    /**
     * Static and only ever appended to, so a second onEnable in the same JVM adds every world
     * again; the test clears it before each load.
     */
    public static List<OTCOWorldConfiguration> worldconfigurations = new ArrayList<OTCOWorldConfiguration>();

    @Override
    public void onEnable() {
        hidechests = getConfig().getBoolean("hidechests");
        enginespecificcheck = getConfig().getInt("enginespecificcheck");
        for (String worldname : getConfig().getStringList("worlds")) {
            OTCOWorldConfiguration worldconfig = new OTCOWorldConfiguration();
            worldconfig.worldname = worldname;
            worldconfigurations.add(worldconfig);
            // Adds the same array object to both places, so whatever is later written into
            // dataarray is visible through ChunkCompressionThread; both lists grow in step, so
            // index i names the same world in each.
            ChunkCompressionThread.worldconfigurationsdata.add(worldconfig.dataarray);
        }
        getServer().getPluginManager().registerEvents(new OreObfuscateEntityListener(this), this);
        getServer().getPluginManager().registerEvents(new OreObfuscateWorldListener(this), this);
    }
}
