package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class CofresTest {
	
	@Test
	public void registraYRellenaCofres() throws Exception {
		File c = carpeta();
		String out = correr(c, "join Steve", "op Steve", "chat Steve /ffapvp setlobby", "chat Steve /ffapvp configurechest",
				"place Steve CHEST 5 64 5", "place Steve CHEST 5 64 5", "place Steve CHEST 6 64 5", "break Steve 6 64 5",
				"chat Steve /ffapvp configurechest", "place Steve CHEST 7 64 5",
				"chat Steve /ffapvp setchestrefill 1", "show Steve", "put Steve 0 GOLDEN_APPLE 3", "close Steve",
				// An arena player's break is cancelled and the chest stays registered; a chest that a
				// player without ffapvp.setchestrefill names refillchest is no refill.
				"tp Steve 10 64 10", "chat Steve /ffapvp setspawn Soup", entrar("Steve", 22), "break Steve 5 64 5",
				"join Alex", "open Alex refillchest9", "put Alex 0 DIRT", "close Alex");
		hay(out, "[Steve] Chest chest-world5645 registered.", "[Steve] Chest chest-world5645 is already registered.",
				"[Steve] Chest chest-world6645 unregistered.", "[Steve] Chest mode off.", "[show] open refillchest1", "[Steve] Refill refillchest1 saved.");
		noHay(out, "chest-world7645", "chest-world5645 unregistered", "refillchest9");
		assertTrue(archivo(c, "spawnpoints.yml").contains("chest-world5645"));
		assertFalse(archivo(c, "spawnpoints.yml").contains("chest-world6645"));
		assertTrue(archivo(c, "refillchest.yml").contains("refillchest1"));
		assertFalse(archivo(c, "refillchest.yml").contains("refillchest9"));
		
		// After a restart, with a McSg spawn and two McSg players, the chest is filled once chestrefill has passed.
		out = correr(c, "setblock 5 64 5 CHEST", "join Steve", "op Steve", "chat Steve /ffapvp setspawn McSg", "join Alex", "op Alex",
				entrar("Steve", 12), "tick 2000", "block 5 64 5", entrar("Alex", 12), "tick 401", "block 5 64 5");
		assertTrue(out, out.indexOf("[block] 0 GOLDEN_APPLE:0 x3") > out.indexOf("[Alex] Alex joined McSg FFA."));
	}
}
