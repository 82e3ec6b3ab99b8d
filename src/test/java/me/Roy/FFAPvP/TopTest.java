/*
 * Checks top-kills signs typed as [ffapvp]|topkills|kit|rank. Each test runs its commands in order
 * through correr and matches the output with hay. The expected lines show that a placed sign reads
 * FFAPvP, then the rank and kit, then a player and that player's kills, and that kills are ranked
 * separately for each kit.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;

public class TopTest {
	
	@Test
	public void carteles() throws Exception {
		File c = carpeta();
		// Alex dies once to Steve, so the Soup #1 sign first shows Steve with 1 kill; after Steve
		// dies twice to Alex, the read that follows tick 1201 expects Alex with 2.
		String out = correr(c, ARENA, "join Alex", "op Alex", entrar("Steve", 22), entrar("Alex", 22), "die Alex Steve",
				"sign Steve 7 64 7 [ffapvp]|topkills|Soup|1", "block 7 64 7", "sign Steve 8 64 7 [ffapvp]|topkills|Nope|1",
				"sign Steve 9 64 7 [ffapvp]|topkills|Soup|11", "sign Steve 10 64 7 [ffapvp]|topkills|Soup|0",
				"sign Steve 11 64 7 [ffapvp]|topkills|Pots|1", "die Steve Alex", "die Steve Alex", "tick 1201", "block 7 64 7",
				"chat Steve /ffapvp leave", "break Steve 7 64 7");
		hay(out, "[Steve] Top kills sign of Soup #1 set.", "[block] lines FFAPvP|#1 Soup|Steve|1 kills", "[Steve] Unknown kit.",
				"[Steve] The rank must be at most 10.", "[Steve] Top kills sign of Pots #1 set.", "[block] lines FFAPvP|#1 Soup|Alex|2 kills", "[Steve] Top kills sign of Soup #1 removed.");
		// Breaking the sign must drop its entry from signs.yml, and the rank 0 sign must not be
		// written there either.
		assertFalse(archivo(c, "signs.yml").contains("topkills.Soup.1"));
		assertFalse(archivo(c, "signs.yml").contains("topkills.Soup.0"));
	}
	
	@Test
	public void rankingPorKit() throws Exception {
		// Steve kills Alex twice and Alex kills Steve once, so Soup ranks Steve at 2 over Alex at
		// 1, while Bob's 3 kills on Carl put him first for Pots.
		String out = correr(carpeta(), ARENA, "chat Steve /ffapvp setspawn Pots", "join Alex", "op Alex", "join Bob", "op Bob", "join Carl", "op Carl",
				entrar("Steve", 22), entrar("Alex", 22), entrar("Bob", 11), entrar("Carl", 11),
				"die Alex Steve", "die Alex Steve", "die Steve Alex", "die Carl Bob", "die Carl Bob", "die Carl Bob",
				"sign Steve 1 64 1 [ffapvp]|topkills|Soup|1", "sign Steve 2 64 1 [ffapvp]|topkills|Soup|2", "sign Steve 3 64 1 [ffapvp]|topkills|Pots|1",
				"block 1 64 1", "block 2 64 1", "block 3 64 1");
		hay(out, "[block] lines FFAPvP|#1 Soup|Steve|2 kills\n[block] SIGN_POST\n[block] lines FFAPvP|#2 Soup|Alex|1 kills\n[block] SIGN_POST\n[block] lines FFAPvP|#1 Pots|Bob|3 kills");
	}
}
