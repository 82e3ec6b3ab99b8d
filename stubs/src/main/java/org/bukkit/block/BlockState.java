// Minecraft server stand-in, not the real one.
package org.bukkit.block;

import org.bukkit.*;

public interface BlockState {
	Block getBlock();

	Material getType();

	boolean update();
}
