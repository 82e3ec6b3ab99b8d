// Minecraft server stand-in, not the real one.
package org.bukkit;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public interface World {
	String getName();

	Block getBlockAt(Location location);

	Block getBlockAt(int x, int y, int z);

	Item dropItemNaturally(Location location, ItemStack item);

	Location getSpawnLocation();
}
