/*
 * Block-regeneration tests for BuildUHC. Placed blocks and poured water turn back to air after a
 * delay that depends on the player's permission. Blocks placed while playing another kit stay.
 * After 6001 ticks the box between the corners is cleared, except for glass, while blocks outside
 * it stay.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;

import org.junit.Test;

public class RegenTest {
	
	/**
	 * BuildUHC with its spawn at 10 64 10 and the box from 0 60 0 to 20 80 20.
	 */
	static final String BUILDUHC = "tp Steve 0 60 0\nchat Steve /ffapvp p1 BuildUHC\ntp Steve 20 80 20\nchat Steve /ffapvp p2 BuildUHC\n"
			+ "tp Steve 10 64 10\nchat Steve /ffapvp setspawn BuildUHC";
	
	@Test
	public void bloquesVuelvenAAire() throws Exception {
		// Steve is an op, so ffapvp.blockregen3 gives him timeblockregen-3 (4 s); Alex has the default 10 s.
		String out = correr(carpeta(), ARENA, BUILDUHC, "join Alex", "perm Alex ffapvp.open", "perm Alex ffapvp.join.builduhc",
				entrar("Steve", 10), entrar("Alex", 10), "place Steve COBBLESTONE 1 64 1", "place Alex COBBLESTONE 2 64 2",
				"item Alex 0 WATER_BUCKET", "bucket Alex 3 63 3 UP", "tick 90", "block 1 64 1", "block 2 64 2", "block 3 64 3",
				"tick 120", "block 2 64 2", "block 3 64 3");
		// At 90 ticks (4.5 s) Steve's block is gone, while Alex's block and water remain under the
		// 10 s default. At 210 ticks both of Alex's blocks are air.
		hay(out, "[block] AIR\n[block] COBBLESTONE\n[block] WATER\n[block] AIR\n[block] AIR");
	}
	
	@Test
	public void soloLosBloquesDeBuildUHC() throws Exception {
		// IronBuild gets its spawn and both corners at 10 64 10, so Alex can join it. His block at
		// 30 64 30 is still there after 300 ticks.
		String out = correr(carpeta(), ARENA, BUILDUHC, "chat Steve /ffapvp setspawn IronBuild", "chat Steve /ffapvp p1 IronBuild",
				"chat Steve /ffapvp p2 IronBuild", "join Alex", "op Alex", entrar("Steve", 10), entrar("Alex", 13),
				"place Alex COBBLESTONE 30 64 30", "tick 300", "block 30 64 30");
		hay(out, "[Alex] Alex joined IronBuild FFA.", "[block] COBBLESTONE");
	}
	
	@Test
	public void limpiaLaArena() throws Exception {
		// The IronBuild corners are set at 40 60 40, away from the BuildUHC box.
		String out = correr(carpeta(), ARENA, BUILDUHC, "tp Steve 40 60 40\nchat Steve /ffapvp p1 IronBuild\nchat Steve /ffapvp p2 IronBuild",
				"setblock 3 65 3 COBBLESTONE", "setblock 4 65 4 GLASS", "setblock 20 80 20 OBSIDIAN", "setblock 21 65 3 COBBLESTONE",
				"setblock 40 60 40 COBBLESTONE", entrar("Steve", 10), "tick 6001",
				"block 3 65 3", "block 4 65 4", "block 20 80 20", "block 21 65 3", "block 40 60 40");
		// The corner block at 20 80 20 is inside the box and cleared. 21 65 3 lies one past the
		// box's x range and stays, as does the block at the IronBuild corner.
		hay(out, "[block] AIR\n[block] GLASS\n[block] AIR\n[block] COBBLESTONE\n[block] COBBLESTONE");
	}
}
