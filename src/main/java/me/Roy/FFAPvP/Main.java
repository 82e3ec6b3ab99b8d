/*
 * Plugin entry point. onEnable records the server's minor version and copies any missing default
 * files and kit hotbar files out of the jar. It then loads settings through Lang, opens MySQL with
 * one stats table per kit when SQL is on, and restores registered chests and refill contents into
 * Events' maps. Finally it registers the command and listeners and starts Reloj.tiempo. onDisable
 * saves the stats file and closes MySQL if it is open. The static fields are shared with the other
 * classes and are valid only after onEnable has set them.
 */
package me.Roy.FFAPvP;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main plugin;
	/**
	 * Minor version of the server, "8" on 1.8.8 and "10" on 1.10.2.
	 */
	public static String version;
	public static MySQL mysql;
	/**
	 * The kit names set the hotbar file names, the jar resource names and the MySQL table names,
	 * which are FFA followed by the kit.
	 */
	public static List<String> listKits = Arrays.asList("BuildUHC", "Pots", "McSg", "IronBuild", "PotsDebuff", "Iron", "Diamond", "GApple", "Vanilla", "UHC", "Soup", "FinalUHC", "ComboBuild", "ComboFly");
	
	public void onEnable() {
		plugin = this;
		version = Bukkit.getBukkitVersion().split("\\.")[1];
		
		// The default files are copied only when missing, so edited ones are kept.
		for (String archivo : new String[] {"config.yml", "lang.yml"}) {
			if (!new File(getDataFolder(), archivo).exists())
				Extra.copy(getResource(archivo), new File(getDataFolder(), archivo));
		}
		for (String kit : listKits) {
			// Each kit gets hotbar/<kit>.yml, copied from the jar resource <kit>.yml, for example
			// Soup.yml.
			if (!getInv(kit).exists())
				Extra.copy(getResource(kit + ".yml"), getInv(kit));
		}
		
		Lang.setSoundsVersion();
		Lang.setConfig();
		Lang.idioma();
		Lang.setItems();
		
		// mysql stays null when SQL is off, and onDisable checks for that before closing.
		if (Lang.sql) {
			mysql = new MySQL(Lang.cconfig.getString("mysql.host"), Lang.cconfig.getInt("mysql.port"), Lang.cconfig.getString("mysql.database"), Lang.cconfig.getString("mysql.user"), Lang.cconfig.getString("mysql.password"));
			// IF NOT EXISTS keeps existing rows across restarts, giving one table per kit from
			// FFABuildUHC to FFAComboFly.
			for (String kit : listKits)
				mysql.update("CREATE TABLE IF NOT EXISTS FFA" + kit + " (PLAYER VARCHAR(36), NICKNAME VARCHAR(16), KILLS INT, DEATHS INT)");
		}
		
		// Registered chests and stored refills are read back, so both outlive a restart.
		for (String s : Comandos.cspawnpoints.getKeys(false)) {
			// Only keys with the chest- prefix are chests. The key itself, such as
			// chest-world5645, becomes the map key, and the block coordinates are read as ints.
			if (s.startsWith("chest-"))
				Events.chests.put(s, new Location(Bukkit.getWorld(Comandos.cspawnpoints.getString(s + ".world")), Comandos.cspawnpoints.getInt(s + ".x"), Comandos.cspawnpoints.getInt(s + ".y"), Comandos.cspawnpoints.getInt(s + ".z")));
		}
		for (String s : GuiEvents.crefillChest.getKeys(false)) {
			// Each refill name maps to its stored string as is, with no decoding at this point.
			Events.CRefills.put(s, GuiEvents.crefillChest.getString(s));
		}
		
		// The command and listeners are registered only after all the state above has been loaded.
		getCommand("ffapvp").setExecutor(new Comandos());
		getServer().getPluginManager().registerEvents(new Events(), this);
		getServer().getPluginManager().registerEvents(new GuiEvents(), this);
		getServer().getPluginManager().registerEvents(new Top(), this);
		Reloj.tiempo();
	}
	
	public void onDisable() {
		// SQL's set methods only change the stats file in memory.
		Extra.guardar(SQL.eloArchivo, SQL.celoArchivo);
		if (mysql != null)
			mysql.close();
	}
	
	/**
	 * Each getter builds a new File under the data folder on every call, and none of them checks
	 * that the file exists.
	 */
	public File getcConfig() { return new File(getDataFolder(), "config.yml"); }
	public File getcLang() { return new File(getDataFolder(), "lang.yml"); }
	public File getcSpawnPoints() { return new File(getDataFolder(), "spawnpoints.yml"); }
	public File getcSigns() { return new File(getDataFolder(), "signs.yml"); }
	public File getcRefillChest() { return new File(getDataFolder(), "refillchest.yml"); }
	public File getcEloArchivo() { return new File(getDataFolder(), "elo.yml"); }
	public File getInvK() { return new File(getDataFolder(), "kits.yml"); }
	
	/**
	 * Kit files live in the hotbar subfolder, and File.separator keeps the path valid on any OS.
	 */
	private File getInv(String kit) { return new File(getDataFolder(), "hotbar" + File.separator + kit + ".yml"); }
	
	/**
	 * These per-kit getters are shortcuts for getInv with the fixed names from listKits.
	 */
	public File getInvBuildUHC() { return getInv("BuildUHC"); }
	public File getInvPots() { return getInv("Pots"); }
	public File getInvMcSg() { return getInv("McSg"); }
	public File getInvIronBuild() { return getInv("IronBuild"); }
	public File getInvPotsDebuff() { return getInv("PotsDebuff"); }
	public File getInvIron() { return getInv("Iron"); }
	public File getInvDiamond() { return getInv("Diamond"); }
	public File getInvGApple() { return getInv("GApple"); }
	public File getInvVanilla() { return getInv("Vanilla"); }
	public File getInvUHC() { return getInv("UHC"); }
	public File getInvSoup() { return getInv("Soup"); }
	public File getInvFinalUHC() { return getInv("FinalUHC"); }
	public File getInvComboBuild() { return getInv("ComboBuild"); }
	public File getInvComboFly() { return getInv("ComboFly"); }
}
