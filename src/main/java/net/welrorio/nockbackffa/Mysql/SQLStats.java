/*
 * Reads and adds to a player's kill and death counts over the shared connection in Main.mysql.
 * Both adders go through add and both getters go through get, which gives 0 for a missing row or
 * for any SQL error.
 */
package net.welrorio.nockbackffa.Mysql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.welrorio.nockbackffa.main.Main;

/**
 * Kills and deaths by UUID in the Stats table that Main creates; a player's row is inserted on the first add.
 */
public class SQLStats {

	public static int getKills(String uuid) {

		return get(uuid, "Kills");
	}

	public static int getDeaths(String uuid) {

		return get(uuid, "DEATHS");
	}

	public static void addKills(String uuid, int kills) {

		add(uuid, kills, 0);
	}

	public static void addDeaths(String uuid, int deaths) {

		add(uuid, 0, deaths);
	}

	private static int get(String uuid, String column) {

		// The column is joined into the SQL text because a parameter can only stand for a value;
		// the callers pass only the two fixed names.
		try (PreparedStatement ps = Main.mysql.getConnection().prepareStatement("SELECT " + column + " FROM Stats WHERE UUID = ?")) {

			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {

			e.printStackTrace();
			return 0;
		}
	}

	private static void add(String uuid, int kills, int deaths) {

		try (PreparedStatement update = Main.mysql.getConnection().prepareStatement("UPDATE Stats SET Kills = Kills + ?, DEATHS = DEATHS + ? WHERE UUID = ?")) {

			update.setInt(1, kills);
			update.setInt(2, deaths);
			update.setString(3, uuid);
			// No row matched, so this is the player's first add: two addDeaths of 1 first insert
			// (0, 1) and then update that row to (0, 2).
			if (update.executeUpdate() == 0) {

				try (PreparedStatement insert = Main.mysql.getConnection().prepareStatement("INSERT INTO Stats (UUID, Kills, DEATHS) VALUES (?, ?, ?)")) {

					insert.setString(1, uuid);
					insert.setInt(2, kills);
					insert.setInt(3, deaths);
					insert.executeUpdate();
				}
			}
		} catch (SQLException e) {

			e.printStackTrace();
		}
	}
}
