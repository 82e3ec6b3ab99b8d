// Minecraft server stand-in, not the real one.
package org.bukkit.event;

public abstract class Event {
}
