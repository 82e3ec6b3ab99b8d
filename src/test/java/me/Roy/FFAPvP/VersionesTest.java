/*
 * Runs the same script under server versions 1.9.4, 1.10.2 and 1.11.2 and expects Steve's 5 arrows
 * to read 0 once he has joined Soup FFA.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;

import org.junit.Test;

public class VersionesTest {
	
	@Test
	public void limpiarQuitaLasFlechas() throws Exception {
		for (String version : new String[] {"1.9.4", "1.10.2", "1.11.2"}) {
			String out = correrEn(version, carpeta(), ARENA, "arrows Steve 5", "show Steve", entrar("Steve", 22), "show Steve");
			hay(out, "[show] arrows 5", "[Steve] Steve joined Soup FFA.", "[show] arrows 0");
		}
	}
}
