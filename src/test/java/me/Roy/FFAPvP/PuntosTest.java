/*
 * Tests for points saved in spawnpoints.yml. The lobby keeps its world, position, yaw and pitch.
 * Kit spawns need the lobby first and a known kit name. The p1 and p2 corners are accepted only by
 * kits that use a box, such as BuildUHC.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Test;

public class PuntosTest {
	
	@Test
	public void lobby() throws Exception {
		File c = carpeta();
		// The tp arguments are x y z yaw pitch, so the file must give back z -2, yaw 90 and pitch
		// 10.
		hay(correr(c, "join Steve", "op Steve", "tp Steve 1 65 -2 90 10", "chat Steve /ffapvp setlobby"), "[Steve] Lobby set.");
		FileConfiguration puntos = archivo(c, "spawnpoints.yml");
		assertEquals("world", puntos.getString("lobby.world"));
		assertEquals(-2, puntos.getDouble("lobby.z"), 0);
		assertEquals(90, puntos.getDouble("lobby.yaw"), 0);
		assertEquals(10, puntos.getDouble("lobby.pitch"), 0);
	}
	
	@Test
	public void spawnDeKit() throws Exception {
		File c = carpeta();
		// The first setspawn is refused because the lobby isn't set yet. Nope is refused as
		// unknown and must leave no key.
		String out = correr(c, "join Steve", "op Steve", "chat Steve /ffapvp setspawn Soup", "chat Steve /ffapvp setlobby", "chat Steve /ffapvp setspawn Nope", "tp Steve 10 64 12", "chat Steve /ffapvp setspawn Soup");
		hay(out, "[Steve] The lobby is not set.", "[Steve] Unknown kit.", "[Steve] Spawn of Soup saved.");
		assertEquals(12, archivo(c, "spawnpoints.yml").getDouble("Soup.z"), 0);
		assertFalse(archivo(c, "spawnpoints.yml").contains("Nope"));
	}
	
	@Test
	public void esquinas() throws Exception {
		File c = carpeta();
		String out = correr(c, "join Steve", "op Steve", "tp Steve 3 60 4", "chat Steve /ffapvp p1 BuildUHC", "tp Steve 20 80 21", "chat Steve /ffapvp p2 BuildUHC", "chat Steve /ffapvp p1 Soup");
		hay(out, "[Steve] p1 of BuildUHC set.", "[Steve] p2 of BuildUHC set.", "[Steve] This kit has no p1 and p2.");
		// The corners come back as the block z values 4 and 21, and the refused Soup p1 writes
		// nothing.
		assertEquals(4, archivo(c, "spawnpoints.yml").getInt("BuildUHC.p1.z"));
		assertEquals(21, archivo(c, "spawnpoints.yml").getInt("BuildUHC.p2.z"));
		assertFalse(archivo(c, "spawnpoints.yml").contains("Soup"));
	}
}
