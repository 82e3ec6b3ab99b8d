/*
 * Runs a Soup kill with mysql.use switched on. It checks the sidebar totals, a topkills sign and
 * the owner's SQL line, then reads the FFASoup rows directly over JDBC. Dropping the table first
 * makes every count start from zero.
 */
package me.Roy.FFAPvP;

import static me.Roy.FFAPvP.Consola.*;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * Needs the MariaDB that .ci/run starts, with the mysql settings of config.yml.
 */
public class MySQLTest {
	
	@Test
	public void estadisticasEnMySQL() throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/ffapvp", "ffapvp", "ffapvp")) {
			try (Statement st = con.createStatement()) {
				st.executeUpdate("DROP TABLE IF EXISTS FFASoup");
			}
			File c = carpeta();
			// The two-space indent matches the use key under mysql in the default config.yml.
			configurar(c, "  use: false", "  use: true");
			String out = correr(c, ARENA, "join Alex", "op Alex", entrar("Steve", 22), entrar("Alex", 22), "die Alex Steve",
					"show Steve", "show Alex", "sign Steve 7 64 7 [ffapvp]|topkills|Soup|1", "block 7 64 7", "join ExampleOwner");
			hay(out, "[show] sidebar Total kills: 1", "[show] sidebar Total deaths: 1", "[block] lines FFAPvP|#1 Soup|Steve|1 kills", "[ExampleOwner] SQL: true");
			noHay(out, "[error]", "Exception");
			// PLAYER holds the offline UUID, so rows are looked up the same way the plugin writes
			// them.
			try (PreparedStatement ps = con.prepareStatement("SELECT NICKNAME, KILLS, DEATHS FROM FFASoup WHERE PLAYER = ?")) {
				ps.setString(1, uuid("Steve"));
				ResultSet rs = ps.executeQuery();
				// next moves onto the only expected row, and if no row exists the getters that
				// follow throw.
				rs.next();
				assertEquals("Steve", rs.getString(1));
				assertEquals(1, rs.getInt(2));
				ps.setString(1, uuid("Alex"));
				rs = ps.executeQuery();
				rs.next();
				assertEquals(1, rs.getInt(3));
			}
		}
	}
}
