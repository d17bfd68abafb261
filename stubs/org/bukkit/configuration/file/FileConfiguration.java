// Stand-in for Bukkit 1.4.6's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<Object, Object> {

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public int getInt(String path) {
        // A non-Integer value throws ClassCastException here; Bukkit's getInt returns 0.
        return containsKey(path) ? (Integer) get(path) : 0;
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        return containsKey(path) ? (List<String>) get(path) : new ArrayList<String>();
    }
}
