// Minecraft server stand-in, not the real one.
package net.minecraft.server.v1_11_R1;

public class DataWatcherRegistry {
	public static final DataWatcherSerializer<Integer> b = new DataWatcherSerializer<Integer>() { };
}
