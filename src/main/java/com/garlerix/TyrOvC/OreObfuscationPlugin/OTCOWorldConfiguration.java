package com.garlerix.TyrOvC.OreObfuscationPlugin;

import org.bukkit.craftbukkit.v1_4_6.CraftWorld;

/**
 * One world's configuration entry; the world listener binds the loaded world to it.
 */
public class OTCOWorldConfiguration {

    public String worldname;
    public int[] dataarray = new int[1];
    public CraftWorld world;
}
