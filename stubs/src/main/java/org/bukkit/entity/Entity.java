// Minecraft server stand-in, not the real one.
package org.bukkit.entity;

import org.bukkit.*;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	int getFireTicks();

	void setFireTicks(int ticks);

	void remove();
}
