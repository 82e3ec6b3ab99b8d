// Minecraft server stand-in, not the real one.
package org.bukkit.block;

import org.bukkit.*;

public interface Block {
	Material getType();

	void setType(Material type);

	@Deprecated
	int getTypeId();

	Location getLocation();

	World getWorld();

	int getX();

	int getY();

	int getZ();

	Block getRelative(BlockFace face);

	Block getRelative(BlockFace face, int distance);

	BlockState getState();
}
