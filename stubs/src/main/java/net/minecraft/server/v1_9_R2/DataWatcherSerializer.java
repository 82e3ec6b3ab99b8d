// Minecraft server stand-in, not the real one.
package net.minecraft.server.v1_9_R2;

public interface DataWatcherSerializer<T> {
}
