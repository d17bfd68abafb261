// Stand-in for CraftBukkit 1.4.6's ChunkCompressionThread.
package org.bukkit.craftbukkit.v1_4_6;

import java.util.ArrayList;
import java.util.List;

public class ChunkCompressionThread {
    public static List<int[]> worldconfigurationsdata = new ArrayList<int[]>();
}
