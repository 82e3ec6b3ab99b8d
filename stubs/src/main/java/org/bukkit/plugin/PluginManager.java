// Minecraft server stand-in, not the real one.
package org.bukkit.plugin;

import org.bukkit.event.*;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
}
