package me.Roy.FFAPvP;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import org.junit.Assert;

import standin.StandInServer;

/**
 * Drives the server stand-in of stubs/ with console lines, loading this plugin from
 * target/classes as the server loads its jar. Colour codes are taken out of what it prints.
 */
public class Consola {
	
	/**
	 * Steve, an op, sets the lobby at the world's spawn and the Soup spawn at 10 64 10.
	 */
	public static final String ARENA = "join Steve\nop Steve\nchat Steve /ffapvp setlobby\ntp Steve 10 64 10\nchat Steve /ffapvp setspawn Soup";
	
	public static File carpeta() throws IOException {
		return Files.createTempDirectory("ffapvp").toFile();
	}
	
	public static String correrEn(String version, File carpeta, String... lineas) throws IOException {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		StandInServer.run(carpeta, version, new StringReader(String.join("\n", lineas)), new PrintStream(salida, true, "UTF-8"), new File("target/classes"));
		return new String(salida.toByteArray(), StandardCharsets.UTF_8).replaceAll("§.", "");
	}
	
	public static String correr(File carpeta, String... lineas) throws IOException {
		return correrEn("1.8.8", carpeta, lineas);
	}
	
	/**
	 * The menu, then a click on the icon in that slot of config.yml (Soup is 22).
	 */
	public static String entrar(String nombre, int slot) {
		return "chat " + nombre + " /ffapvp\nclick " + nombre + " " + slot;
	}
	
	public static FileConfiguration archivo(File carpeta, String nombre) {
		return YamlConfiguration.loadConfiguration(new File(carpeta, "plugins/FFAPvP/" + nombre));
	}
	
	/**
	 * Writes the default config.yml with one text replaced, before the plugin first starts.
	 */
	public static void configurar(File carpeta, String de, String a) throws IOException {
		File config = new File(carpeta, "plugins/FFAPvP/config.yml");
		config.getParentFile().mkdirs();
		String texto = new String(Files.readAllBytes(new File("target/classes/config.yml").toPath()), StandardCharsets.UTF_8);
		Files.write(config.toPath(), texto.replace(de, a).getBytes(StandardCharsets.UTF_8));
	}
	
	public static String uuid(String nombre) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + nombre).getBytes(StandardCharsets.UTF_8)).toString();
	}
	
	public static void hay(String salida, String... textos) {
		for (String texto : textos)
			Assert.assertTrue("missing: " + texto + "\n" + salida, salida.contains(texto));
	}
	
	public static void noHay(String salida, String... textos) {
		for (String texto : textos)
			Assert.assertFalse("unexpected: " + texto + "\n" + salida, salida.contains(texto));
	}
}
