/*
 * Holds one JDBC connection to a MySQL server on port 3306, opened in the constructor, and runs
 * SQL update text on it.
 */
package net.welrorio.nockbackffa.Mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class MySQL {

	private Connection con;

	public MySQL(String host, String database, String user, String password) {

		try {

			con = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database, user, password);
		} catch (SQLException e) {

			// A failed connect is only printed, and con then stays null.
			e.printStackTrace();
		}
	}

	public Connection getConnection() {

		return con;
	}

	public void update(String qry) {

		try (PreparedStatement ps = con.prepareStatement(qry)) {

			ps.executeUpdate();
		} catch (SQLException e) {

			e.printStackTrace();
		}
	}
}
