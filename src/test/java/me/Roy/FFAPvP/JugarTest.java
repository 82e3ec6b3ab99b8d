/*
 * Join and leave tests. Each starts from ARENA and enters Soup or another kit through the menu
 * slot of its icon. They check the broadcasts, the welcome sent only to the joiner, the teleport,
 * the gamemode and effects, and the scoreboard. They also check what leaving or quitting does to
 * the player and their items.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;

import org.junit.Test;

public class JugarTest {
	
	@Test
	public void entraAlKit() throws Exception {
		// The DIRT put in slot 5 before joining must be gone afterwards, because joining resets
		// the inventory.
		String out = correr(carpeta(), ARENA, "item Steve 5 DIRT", "join Alex", "op Alex", entrar("Alex", 22), entrar("Steve", 22), "show Steve");
		hay(out, "[Alex] Steve joined Soup FFA.", "[Steve] Steve joined Soup FFA.", "[Steve] Welcome to Soup FFA, Steve!",
				"[show] location world 10.0 64.0 10.0", "[show] gamemode SURVIVAL", "[show] sidebar FFAPvP");
		noHay(out, "[Alex] Welcome to Soup FFA, Steve!", "[show] slot 5 DIRT");
	}
	
	@Test
	public void comprobacionesAlEntrar() throws Exception {
		// Alex holds only ffapvp.open, so his Soup click is refused. Steve's click on slot 11 hits
		// Pots, which has no spawn. His click on slot 10 hits BuildUHC, first without p1 and then,
		// once p1 is set, without p2.
		String out = correr(carpeta(), ARENA, "chat Steve /ffapvp setspawn BuildUHC", "join Alex", "perm Alex ffapvp.open",
				entrar("Alex", 22), entrar("Steve", 11), entrar("Steve", 10), "chat Steve /ffapvp p1 BuildUHC", entrar("Steve", 10));
		hay(out, "[Alex] You don't have permission.", "[Steve] The spawn of Pots is not set.", "[Steve] Please put the p1 in BuildUHC FFA.",
				"[Steve] Please put the p2 in BuildUHC FFA.");
		noHay(out, "joined");
	}
	
	@Test
	public void efectosDeVanilla() throws Exception {
		// Slot 20 is Vanilla, which must apply both long effects.
		String out = correr(carpeta(), ARENA, "chat Steve /ffapvp setspawn Vanilla", entrar("Steve", 20), "show Steve");
		hay(out, "[show] effect SPEED 1 99999", "[show] effect INCREASE_DAMAGE 1 99999");
	}
	
	@Test
	public void sale() throws Exception {
		String out = correr(carpeta(), ARENA, entrar("Steve", 22), "join Alex", "op Alex", entrar("Alex", 22), "item Steve 3 DIAMOND_SWORD",
				"chat Steve /ffapvp leave", "show Steve");
		// Leaving takes Steve to the lobby at the world spawn, 0.5 64.0 0.5, and removes his sword
		// and sidebar. The leave message goes to others, not to him.
		hay(out, "[Alex] Steve left Soup FFA.", "[show] location world 0.5 64.0 0.5");
		noHay(out, "[Steve] Steve left", "[show] slot 3", "[show] sidebar");
	}
	
	@Test
	public void saleAlDesconectarse() throws Exception {
		String out = correr(carpeta(), ARENA, entrar("Steve", 22), "join Alex", "op Alex", entrar("Alex", 22), "tp Steve 4 64 5",
				"item Steve 3 DIAMOND_SWORD", "quit Steve", "items");
		// Quitting drops the inventory at the spot where he quit, here 4 64 5.
		hay(out, "[items] 4 64 5 DIAMOND_SWORD:0 x1", "[Alex] Steve left Soup FFA.");
	}
	
	@Test
	public void marcador() throws Exception {
		String out = correr(carpeta(), ARENA, entrar("Steve", 22), "show Steve");
		// The whole sidebar, line by line, for a fresh player in Soup.
		hay(out, "[show] sidebar FFAPvP\n[show] sidebar ----------------\n[show] sidebar Kit: Soup\n[show] sidebar Kills: 0\n[show] sidebar Deaths: 0\n[show] sidebar \n[show] sidebar Total kills: 0\n[show] sidebar Total deaths: 0\n[show] sidebar ---------------\n");
	}
}
