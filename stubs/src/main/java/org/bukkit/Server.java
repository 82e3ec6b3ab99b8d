// Minecraft server stand-in, not the real one.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;
import org.bukkit.scoreboard.*;

public interface Server {
	World getWorld(String name);

	BukkitScheduler getScheduler();

	Inventory createInventory(InventoryHolder owner, int size);

	Inventory createInventory(InventoryHolder owner, int size, String title);

	ScoreboardManager getScoreboardManager();

	@Deprecated
	OfflinePlayer getOfflinePlayer(String name);

	ConsoleCommandSender getConsoleSender();

	String getBukkitVersion();

	PluginManager getPluginManager();
}
