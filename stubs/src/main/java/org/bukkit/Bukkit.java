// Minecraft server stand-in, not the real one.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;
import org.bukkit.scoreboard.*;
import standin.*;

public final class Bukkit {
	private Bukkit() { }

	/**
	 * Reads StandInServer.current on every call, whereas Bukkit returns the server fixed once
	 * through setServer.
	 */
	public static Server getServer() { return StandInServer.current; }

	public static World getWorld(String name) { return getServer().getWorld(name); }

	public static BukkitScheduler getScheduler() { return getServer().getScheduler(); }

	public static Inventory createInventory(InventoryHolder owner, int size) { return getServer().createInventory(owner, size); }

	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return getServer().createInventory(owner, size, title); }

	public static ScoreboardManager getScoreboardManager() { return getServer().getScoreboardManager(); }

	@Deprecated
	public static OfflinePlayer getOfflinePlayer(String name) { return getServer().getOfflinePlayer(name); }

	public static ConsoleCommandSender getConsoleSender() { return getServer().getConsoleSender(); }

	public static String getBukkitVersion() { return getServer().getBukkitVersion(); }

	public static PluginManager getPluginManager() { return getServer().getPluginManager(); }
}
