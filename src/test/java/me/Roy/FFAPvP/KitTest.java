/*
 * Kit-editing tests. editkit puts an op in creative to lay out items, and savekit stores that
 * layout in the kit's hotbar file and strips him. A later join equips the layout, armor slot 39
 * included.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class KitTest {
	
	@Test
	public void editaYGuardaElKit() throws Exception {
		// The first savekit comes before any editkit, so it must be refused.
		String out = correr(carpeta(), ARENA, "chat Steve /ffapvp savekit", "chat Steve /ffapvp editkit Soup", "show Steve",
				"item Steve 0 MUSHROOM_SOUP", "item Steve 39 DIAMOND_HELMET", "chat Steve /ffapvp savekit", "show Steve", entrar("Steve", 22), "show Steve");
		hay(out, "[Steve] You are not editing a kit.", "[Steve] You are editing Soup. Use /ffapvp savekit when done.", "[show] gamemode CREATIVE",
				"[Steve] Kit saved.", "[show] gamemode SURVIVAL\n[show] health", "[show] slot 0 MUSHROOM_SOUP:0 x1", "[show] slot 39 DIAMOND_HELMET:0 x1");
		// Saving strips him: the items show only once, after the join.
		org.junit.Assert.assertEquals(out, 2, out.split("slot 0 MUSHROOM_SOUP", -1).length);
	}
	
	@Test
	public void kitSinDefaultYDisenosPropios() throws Exception {
		// A kit file with no default layout, and Alex's own layout, written before the first start.
		File c = carpeta();
		File soup = new File(c, "plugins/FFAPvP/hotbar/Soup.yml");
		soup.getParentFile().mkdirs();
		// The file has an armor entry and a per-player entry for Alex but no default layout entry,
		// and it must still allow a join and an edit.
		Files.write(soup.toPath(), "armor: rO0ABXcEAAAABHBwcHA=\nAlex: propio\n".getBytes(StandardCharsets.UTF_8));
		String out = correr(c, ARENA, entrar("Steve", 22), "chat Steve /ffapvp leave", "chat Steve /ffapvp editkit Soup",
				"item Steve 0 MUSHROOM_SOUP", "chat Steve /ffapvp savekit");
		hay(out, "[Steve] Steve joined Soup FFA.", "[Steve] You are editing Soup.", "[Steve] Kit saved.");
		// Steve's save must leave other players' entries in the kit file untouched.
		org.junit.Assert.assertEquals("propio", archivo(c, "hotbar/Soup.yml").getString("Alex"));
	}
}
