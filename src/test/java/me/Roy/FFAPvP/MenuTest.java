/*
 * Tests of the kit menu. It requires a lobby, opens from /ffapvp, /ffapvp join and the second
 * command /ffa, and shows each kit's icon in its slot. It also refuses players already in an arena
 * and shows per-kit player counts.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;

import org.junit.Test;

public class MenuTest {
	
	@Test
	public void abreElMenu() throws Exception {
		String out = correr(carpeta(), "join Steve", "op Steve", "chat Steve /ffapvp", "chat Steve /ffapvp setlobby",
				"chat Steve /ffapvp", "show Steve", "close Steve", "chat Steve /ffapvp join", "show Steve", "close Steve", "chat Steve /FFA", "show Steve");
		hay(out, "[Steve] The lobby is not set.", "[show] open FFA Kits", "[show] open 10 LAVA_BUCKET:0 x1 \"BuildUHC\"",
				"[show] open 11 POTION:16421 x1 \"Pots\"", "[show] open 22 MUSHROOM_SOUP:0 x1 \"Soup\"", "[show] open 25 FEATHER:0 x1 \"ComboFly\"");
		// /ffapvp, /ffapvp join and the secondcmd /ffa each open it.
		org.junit.Assert.assertEquals(out, 3, out.split("\\[show\\] open FFA Kits", -1).length - 1);
		// None of the three ways to open the menu may fall through to an unknown command.
		noHay(out, "Unknown command");
	}
	
	@Test
	public void yaJugando() throws Exception {
		hay(correr(carpeta(), ARENA, entrar("Steve", 22), "chat Steve /ffapvp"), "[Steve] You are already playing.");
	}
	
	@Test
	public void cuentaJugadores() throws Exception {
		// The menu is opened 101 ticks after Steve joined, and by then it counts him in Soup and
		// nobody in BuildUHC.
		String out = correr(carpeta(), ARENA, entrar("Steve", 22), "join Alex", "op Alex", "tick 101", "chat Alex /ffapvp", "show Alex");
		hay(out, "[show] open 22 MUSHROOM_SOUP:0 x1 \"Soup\" [Playing: 1]", "[show] open 10 LAVA_BUCKET:0 x1 \"BuildUHC\" [Playing: 0]");
	}
}
