// Minecraft server stand-in, not the real one.
package net.minecraft.server.v1_11_R1;

import java.util.*;

public class DataWatcher {
	private final Map<Integer, Object> values;

	public DataWatcher(Map<Integer, Object> values) { this.values = values; }

	public <T> void set(DataWatcherObject<T> object, T value) { values.put(object.getIndex(), value); }
}
