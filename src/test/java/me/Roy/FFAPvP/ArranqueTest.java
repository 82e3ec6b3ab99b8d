/*
 * Startup tests run through Consola's scripted server. They check that the plugin enables and
 * writes its data and hotbar files, shows help for unknown subcommands, refuses the console and
 * players without permission, and greets only the owner account on join.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class ArranqueTest {
	
	@Test
	public void arrancaYGuardaAlParar() throws Exception {
		File c = carpeta();
		// elo.yml exists afterwards because onDisable saves it when the run ends.
		String out = correr(c, "join Steve", "chat Steve /ffapvp foo");
		hay(out, "[server] Enabling FFAPvP v1.0", "[Steve] FFAPvP commands:");
		for (String archivo : new String[] {"config.yml", "lang.yml", "elo.yml"})
			assertTrue(archivo, new File(c, "plugins/FFAPvP/" + archivo).isFile());
		for (String kit : Main.listKits)
			assertTrue(kit, new File(c, "plugins/FFAPvP/hotbar/" + kit + ".yml").isFile());
	}
	
	@Test
	public void ayudaYRechazos() throws Exception {
		String out = correr(carpeta(), "join Steve", "op Steve", "chat Steve /ffapvp foo bar baz", "console ffapvp", "join Alex", "chat Alex /ffapvp setlobby", "chat Alex /ffapvp");
		hay(out, "[Steve] FFAPvP commands:", "[Steve] /ffapvp leave - leave the arena", "[console] This command is only for players.");
		// Alex is refused twice, once for setlobby and once for the bare menu, so splitting on the
		// refusal gives three parts.
		assertTrue(out, out.split("\\[Alex\\] You don't have permission\\.", -1).length == 3);
	}
	
	@Test
	public void avisoAlDueno() throws Exception {
		String out = correr(carpeta(), "join ExampleOwner", "join Steve");
		hay(out, "[ExampleOwner] El servidor está corriendo tu plugin de FFAPvP. Version: 1.0", "[ExampleOwner] SQL: false");
		noHay(out, "[Steve] El servidor");
	}
}
