package me.Roy.FFAPvP;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * The connection for the stats when mysql.use is true, through the JDBC driver that the server
 * ships.
 */
public class MySQL {
	
	private Connection connection;
	
	public MySQL(String host, int port, String database, String user, String password) {
		try {
			connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void update(String sql) {
		try (Statement st = connection.createStatement()) {
			st.executeUpdate(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The rows are copied out, so the statement is closed before they are read.
	 */
	public ResultSet query(String sql) throws SQLException {
		try (Statement st = connection.createStatement()) {
			CachedRowSet filas = RowSetProvider.newFactory().createCachedRowSet();
			filas.populate(st.executeQuery(sql));
			return filas;
		}
	}
	
	public void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
