// Minecraft server stand-in, not the real one.
package net.minecraft.server.v1_10_R1;

import java.util.*;

public class EntityPlayer {
	private final DataWatcher dataWatcher;

	public EntityPlayer(Map<Integer, Object> watched) { dataWatcher = new DataWatcher(watched); }

	public DataWatcher getDataWatcher() { return dataWatcher; }
}
