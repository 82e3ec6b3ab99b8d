// Minecraft server stand-in, not the real one.
package net.minecraft.server.v1_11_R1;

public interface DataWatcherSerializer<T> {
}
