/*
 * Arena rule tests: what a player in Soup may break or drop, how water and lava flows resolve, and
 * how soup and the Golden Head heal.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;

import org.junit.Test;

public class ReglasTest {
	
	@Test
	public void reglasDeLaArena() throws Exception {
		// In the arena, cobblestone can be broken but glass can't.
		String out = correr(carpeta(), ARENA, entrar("Steve", 22), "setblock 1 64 1 COBBLESTONE", "break Steve 1 64 1", "block 1 64 1",
				"setblock 2 64 2 GLASS", "break Steve 2 64 2", "block 2 64 2",
				"item Steve 5 GLASS_BOTTLE", "drop Steve 5", "item Steve 6 BOWL 2", "drop Steve 6", "items", "show Steve");
		// The dropped glass bottle vanishes with no item on the ground, while the bowl drop is
		// refused and the stack of 2 stays in slot 6.
		hay(out, "[block] AIR", "[Steve] You can't break this block.", "[block] GLASS", "[Steve] You can't drop this item.", "[show] slot 6 BOWL:0 x2");
		noHay(out, "[items]", "[show] slot 5");
	}
	
	@Test
	public void liquidosQueSeJuntan() throws Exception {
		// Water flowing into 1 70 0, which touches the lava at 2 70 0, is stopped, while flows
		// that don't meet the other liquid go through.
		String out = correr(carpeta(), "setblock 0 70 0 WATER", "setblock 2 70 0 LAVA", "flow 0 70 0 1 70 0", "block 1 70 0",
				"flow 0 70 0 0 70 1", "block 0 70 1", "flow 2 70 0 2 70 1", "block 2 70 1");
		hay(out, "[block] AIR\n[block] WATER\n[block] LAVA");
	}
	
	@Test
	public void sopaYCabezaDorada() throws Exception {
		// At 20 health the soup is kept. At 10 health it heals 7 points, to 17, and leaves a bowl.
		String out = correr(carpeta(), ARENA, entrar("Steve", 22), "item Steve 0 MUSHROOM_SOUP", "health Steve 20", "rightclick Steve", "show Steve",
				"health Steve 10", "rightclick Steve", "show Steve", "item Steve 0 GOLDEN_APPLE", "eat Steve", "show Steve",
				"item Steve 0 GOLDEN_APPLE 1 &6Golden Head", "eat Steve", "show Steve");
		hay(out, "[show] health 20.0 food 20 fire 0\n[show] slot 0 MUSHROOM_SOUP:0 x1", "[show] health 17.0 food 20 fire 0\n[show] slot 0 BOWL:0 x1");
		// Parts 3 and 4 follow the plain golden apple and the &6Golden Head, and only the named
		// one gives regeneration.
		String[] shows = out.split("\\[show\\] location ");
		noHay(shows[3], "REGENERATION");
		hay(shows[4], "[show] effect REGENERATION 1 200");
	}
}
