/*
 * Death tests. A kill in Soup is announced with the killer's hearts and drops the victim's items.
 * It counts kills and deaths on the sidebar and in elo.yml under each player's offline UUID. A
 * death in BuildUHC drops only a Golden Head.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Test;

public class MuerteTest {
	
	@Test
	public void muereEnLaArena() throws Exception {
		File c = carpeta();
		// Steve's 15 health points appear as 7.5 hearts in the death message.
		String out = correr(c, ARENA, "chat Steve /ffapvp editkit Soup", "item Steve 0 MUSHROOM_SOUP", "chat Steve /ffapvp savekit",
				"join Alex", "op Alex", entrar("Steve", 22), entrar("Alex", 22), "tp Alex 3 64 3", "item Alex 1 DIAMOND_SWORD", "health Steve 15",
				"die Alex Steve", "items", "show Steve", "show Alex", "tick 2", "show Alex");
		hay(out, "[Steve] Alex was killed by Steve (7.5 hearts).", "[Alex] Alex was killed by Steve (7.5 hearts).",
				"[items] 3 64 3 DIAMOND_SWORD:0 x1", "[show] sidebar Kills: 1", "[show] sidebar Total kills: 1",
				"[show] sidebar Deaths: 1", "[show] sidebar Total deaths: 1");
		// Alex is back at the kit spawn with full health at once, and re-equipped 2 ticks later.
		String[] shows = out.split("\\[show\\] location ");
		// After splitting on location lines, part 2 follows Alex's show right after his death and
		// part 3 follows his show two ticks later.
		hay(shows[2], "world 10.0 64.0 10.0", "[show] health 20.0");
		noHay(shows[2], "[show] slot");
		hay(shows[3], "[show] slot 0 MUSHROOM_SOUP:0 x1");
		// elo.yml is read after the run, once onDisable has saved it.
		FileConfiguration elo = archivo(c, "elo.yml");
		assertEquals(1, elo.getInt(uuid("Steve") + ".Soup.kills"));
		assertEquals(1, elo.getInt(uuid("Alex") + ".Soup.deaths"));
		assertEquals("Alex", elo.getString(uuid("Alex") + ".nickname"));
	}
	
	@Test
	public void sinDropsSoloCabezaDorada() throws Exception {
		String out = correr(carpeta(), ARENA, "chat Steve /ffapvp setspawn BuildUHC", "chat Steve /ffapvp p1 BuildUHC", "chat Steve /ffapvp p2 BuildUHC",
				entrar("Steve", 10), "tp Steve 2 64 2", "item Steve 1 DIAMOND_SWORD", "die Steve", "items");
		hay(out, "[Steve] Steve died.", "[items] 2 64 2 GOLDEN_APPLE:0 x1 \"Golden Head\"");
		noHay(out, "[items] 2 64 2 DIAMOND_SWORD");
	}
}
