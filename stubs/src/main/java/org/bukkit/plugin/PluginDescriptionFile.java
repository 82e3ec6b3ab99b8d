// Minecraft server stand-in, not the real one.
package org.bukkit.plugin;

public final class PluginDescriptionFile {
	private final String name, version, main;

	public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
		name = pluginName;
		version = pluginVersion;
		main = mainClass;
	}

	public String getName() { return name; }

	public String getVersion() { return version; }

	public String getMain() { return main; }
}
