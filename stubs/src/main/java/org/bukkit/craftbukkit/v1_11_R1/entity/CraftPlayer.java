// Minecraft server stand-in, not the real one.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import net.minecraft.server.v1_11_R1.*;
import standin.*;

public class CraftPlayer extends StandInPlayer {
	/**
	 * Data watcher writes through this handle land in the inherited watched map.
	 */
	private final EntityPlayer handle = new EntityPlayer(watched);

	public CraftPlayer(StandInServer server, String name) { super(server, name); }

	public EntityPlayer getHandle() { return handle; }
}
