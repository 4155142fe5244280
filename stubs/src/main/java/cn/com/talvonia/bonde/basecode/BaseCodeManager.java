// Stand-in for the bonde framework's code tables: a code table is a table of that name, code in its first column.
package cn.com.talvonia.bonde.basecode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import cn.com.jdls.foundation.dao.DAOManager;

public class BaseCodeManager {

	/** Every row, in column order, as strings. */
	public static List<List<String>> getResultList(String table) {
		return query(table, null);
	}

	/** The row whose first column is code; null if none. */
	public static List<String> getDataList(String table, String code) {
		List<List<String>> rows = query(table, code);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The second column of the row whose first column is code; null if none. */
	public static String getNameByCode(String table, String code) {
		List<String> row = getDataList(table, code);
		return row == null ? null : row.get(1);
	}

	private static List<List<String>> query(String table, String code) {
		if (!table.matches("[A-Za-z0-9_]+")) {
			throw new IllegalArgumentException("Not a code table: " + table);
		}
		List<List<String>> rows = new ArrayList<List<String>>();
		try (Connection conn = DAOManager.getInstance().getConnection()) {
			String sql = "SELECT * FROM " + table;
			if (code != null) {
				String first;
				try (ResultSet rs = conn.createStatement().executeQuery(sql + " WHERE 1 = 0")) {
					first = rs.getMetaData().getColumnName(1);
				}
				sql += " WHERE " + first + " = ?";
			}
			try (PreparedStatement ps = conn.prepareStatement(sql + " ORDER BY 1")) {
				if (code != null) {
					ps.setString(1, code);
				}
				try (ResultSet rs = ps.executeQuery()) {
					int columns = rs.getMetaData().getColumnCount();
					while (rs.next()) {
						List<String> row = new ArrayList<String>();
						for (int c = 1; c <= columns; c++) {
							row.add(rs.getString(c));
						}
						rows.add(row);
					}
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException("Cannot read the code table " + table, e);
		}
		return rows;
	}
}
