// Stand-in for Bukkit 1.4.6's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_4_6.CraftServer;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private CraftServer server;

    public abstract void onEnable();

    public void initialize(CraftServer server, String name) throws Exception {
        this.server = server;
        File file = new File("plugins/" + name + "/config.yml");
        // Uses either the file or the bundled config and never merges them; Bukkit adds bundled
        // values as defaults.
        InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml");
        config.putAll(new Yaml().<Map<?, ?>>load(in));
        in.close();
    }

    public CraftServer getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }
}
