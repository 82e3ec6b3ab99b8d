// Minecraft server stand-in, not the real one.
package org.bukkit.scheduler;

import org.bukkit.plugin.*;

public interface BukkitScheduler {
	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);

	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
}
