// Minecraft server stand-in, not the real one.
package org.bukkit.plugin;

import java.io.*;
import org.bukkit.*;

public interface Plugin {
	File getDataFolder();

	PluginDescriptionFile getDescription();

	InputStream getResource(String filename);

	Server getServer();

	String getName();

	void onEnable();

	void onDisable();
}
