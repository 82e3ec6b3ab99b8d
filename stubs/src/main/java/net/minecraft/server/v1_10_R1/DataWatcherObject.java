// Minecraft server stand-in, not the real one.
package net.minecraft.server.v1_10_R1;

public class DataWatcherObject<T> {
	private final int index;

	public DataWatcherObject(int index, DataWatcherSerializer<T> serializer) { this.index = index; }

	public int getIndex() { return index; }
}
