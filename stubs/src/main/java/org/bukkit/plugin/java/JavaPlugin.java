// Minecraft server stand-in, not the real one.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;
import standin.*;

public abstract class JavaPlugin implements Plugin {
	/**
	 * A plugin class from another class loader throws ClassCastException here, where Bukkit throws
	 * IllegalStateException.
	 */
	private final Plugins.Loader loader = (Plugins.Loader) getClass().getClassLoader();

	public void onEnable() { }

	public void onDisable() { }

	public final File getDataFolder() { return loader.folder; }

	public final PluginDescriptionFile getDescription() { return loader.desc; }

	public final Server getServer() { return loader.server; }

	public final String getName() { return loader.desc.getName(); }

	public InputStream getResource(String filename) {
		try {
			return loader.open(filename);
		} catch (IOException e) {
			return null;
		}
	}

	public PluginCommand getCommand(String name) { return loader.commands.get(name.toLowerCase()); }
}
