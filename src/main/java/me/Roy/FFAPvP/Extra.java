/*
 * Static helpers with no state of their own, shared across the plugin. They read fields owned by
 * other classes (Main.version, Comandos.cspawnpoints, Lang.useSounds), so those fields must be set
 * before any helper runs. IO failures in guardar and copy are printed and swallowed, so callers
 * never see them.
 */
package me.Roy.FFAPvP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

/**
 * Shared helpers. Extra19, Extra110 and Extra111 extend it with the version-specific limpiarFl.
 */
public class Extra {
	
	/**
	 * Resets the player: inventory, armor, effects, health, food and fire. On 1.9 to 1.11 the
	 * arrows stuck in him are cleared too.
	 */
	public static void limpiarP(Player p) {
		p.getInventory().clear();
		// An array of four nulls empties every armor slot at once.
		p.getInventory().setArmorContents(new ItemStack[4]);
		// Effects are removed by type, one at a time, from the player's active list.
		for (PotionEffect efecto : p.getActivePotionEffects())
			p.removePotionEffect(efecto.getType());
		// Health is set to the player's current maximum, so a changed maximum is respected.
		p.setHealth(p.getMaxHealth());
		p.setFoodLevel(20);
		p.setFireTicks(0);
		// Main.version is the second dot-separated part of the Bukkit version, so only "9", "10"
		// and "11" reach a limpiarFl. Any other value, such as 1.8's "8", skips the arrow
		// clearing.
		if (Main.version.equals("9"))
			Extra19.limpiarFl(p);
		else if (Main.version.equals("10"))
			Extra110.limpiarFl(p);
		else if (Main.version.equals("11"))
			Extra111.limpiarFl(p);
	}
	
	/**
	 * Sends the player to the spot saved under kit, or "lobby", in spawnpoints.yml.
	 */
	public static void teleportar(Player p, String kit) {
		FileConfiguration c = Comandos.cspawnpoints;
		// Yaw and pitch are stored as doubles and narrowed to float. A key missing from the file
		// reads as 0 through getDouble.
		p.teleport(new Location(Bukkit.getWorld(c.getString(kit + ".world")), c.getDouble(kit + ".x"), c.getDouble(kit + ".y"), c.getDouble(kit + ".z"), (float) c.getDouble(kit + ".yaw"), (float) c.getDouble(kit + ".pitch")));
	}
	
	public static void sonido(Player p, Sound s) {
		// Plays at volume 1 and pitch 1, and plays nothing when sounds are turned off in Lang.
		if (Lang.useSounds)
			p.playSound(p.getLocation(), s, 1, 1);
	}
	
	public static void guardar(File archivo, FileConfiguration c) {
		try {
			c.save(archivo);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void copy(InputStream in, File archivo) {
		// Creates the folders above the target first, such as plugins/FFAPvP/hotbar for a kit
		// file.
		archivo.getParentFile().mkdirs();
		// try-with-resources closes both streams, including the input stream the caller passed in.
		try (InputStream entrada = in; OutputStream salida = new FileOutputStream(archivo)) {
			byte[] buf = new byte[1024];
			int len;
			// Copies up to 1024 bytes per pass until read stops returning a positive count.
			while ((len = entrada.read(buf)) > 0)
				salida.write(buf, 0, len);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("deprecation")
	public static ItemStack crearId(int id, int dv, String nombre, List<String> lore, int cantidad) {
		// Takes a legacy numeric material id and a data value, which is narrowed to short; both
		// are deprecated in Bukkit, hence the suppression.
		ItemStack item = new ItemStack(Material.getMaterial(id), cantidad, (short) dv);
		ItemMeta meta = item.getItemMeta();
		// The & colour codes in the name are translated, but the lore is set exactly as given; tCC
		// is the helper that translates a list.
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', nombre));
		if (lore != null)
			meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Health points as hearts, rounded to half a heart: 15 gives 7.5.
	 */
	public static double mirarSangre(double vida) {
		// Math.round gives whole health points, and halving them gives hearts in steps of 0.5, so
		// 14.6 becomes 15 and then 7.5.
		return Math.round(vida) / 2.0;
	}
	
	/**
	 * Builds and returns a new list and leaves the input list unchanged.
	 */
	public static List<String> tCC(List<String> lista) {
		List<String> traducida = new ArrayList<String>();
		for (String s : lista)
			traducida.add(ChatColor.translateAlternateColorCodes('&', s));
		return traducida;
	}
}
