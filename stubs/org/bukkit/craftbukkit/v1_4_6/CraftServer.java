// Stand-in for the CraftBukkit 1.4.6 server; main is the example: worlds named, a blast in the first.
package org.bukkit.craftbukkit.v1_4_6;

import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.world.WorldInitEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
    private final PluginManager pluginmanager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginmanager;
    }

    public void loadPlugin() throws Exception {
        // Loads only the plugin named in the plugin.yml on the classpath and enables it at once,
        // with no jar scan.
        Map<?, ?> description = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.initialize(this, (String) description.get("name"));
        plugin.onEnable();
    }

    public CraftWorld loadWorld(String name) throws Exception {
        // Each call builds a new world even for a name that is already loaded; CraftBukkit's
        // createWorld returns the loaded one.
        CraftWorld world = new CraftWorld(name);
        pluginmanager.callEvent(new WorldInitEvent(world));
        pluginmanager.callEvent(new WorldLoadEvent(world));
        return world;
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        server.loadPlugin();
        CraftWorld world = server.loadWorld(args[0]);
        for (int i = 1; i < args.length; i++) {
            server.loadWorld(args[i]);
        }
        world.getBlockAt(1, 64, 0).setTypeId(56);
        Block chest = world.getBlockAt(-1, 64, 0);
        chest.setTypeId(54);
        chest.getState().getInventory().setContents(new ItemStack[] { new ItemStack(264, 3), new ItemStack(4, 64) });
        world.changes.clear();
        server.pluginmanager.callEvent(new EntityExplodeEvent(Arrays.asList(world.getBlockAt(0, 64, 0))));
        System.out.println("Block changes: " + world.changes);
        System.out.println("Chest holds: " + Arrays.asList(chest.getState().getInventory().getContents()).subList(0, 2));
        System.out.println("Dropped: " + world.drops);
    }
}
