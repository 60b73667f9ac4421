/*
 * Gives the API implementations one way to run SQL. update and query each take a fresh connection
 * from the DataSource and bind the parameters through prepare. They close the connection,
 * statement and result set on leaving, so no transaction spans two calls. query hands each row to
 * a Row callback and collects the results in row order.
 */
package dorvalio.api.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Runs parameterised SQL for the implementations of this package, binding every value as a String;
 * a database error is rethrown unchecked with the database's message.
 */
final class Jdbc {

	/**
	 * Maps the current row to one element; query advances the cursor before each call, so an
	 * implementation that moved it would skip rows.
	 */
	interface Row<T> {
		T read(ResultSet rs) throws SQLException;
	}

	private Jdbc() {
	}

	static int update(DataSource dataSource, String sql, List<String> params) {
		try (Connection connection = dataSource.getConnection(); PreparedStatement statement = prepare(connection, sql, params)) {
			return statement.executeUpdate();
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	static <T> List<T> query(DataSource dataSource, String sql, List<String> params, Row<T> row) {
		try (Connection connection = dataSource.getConnection(); PreparedStatement statement = prepare(connection, sql, params); ResultSet rs = statement.executeQuery()) {
			List<T> result = new ArrayList<T>();
			while (rs.next()) {
				result.add(row.read(rs));
			}
			return result;
		} catch (SQLException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	private static PreparedStatement prepare(Connection connection, String sql, List<String> params) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		// Placeholders are numbered from 1, so list element i binds to placeholder i + 1; the list
		// holds one value per placeholder, in order.
		for (int i = 0; i < params.size(); i++) {
			statement.setString(i + 1, params.get(i));
		}
		return statement;
	}
}
