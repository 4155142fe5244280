// Stand-in for the bonde framework's system parameters: the table XT_XTCS (CSBM key, CSZ value).
package cn.com.talvonia.bonde.basecode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import cn.com.jdls.foundation.dao.DAOManager;

public class SystemParamClient {

	/** The value of the parameter; null if it is not set. */
	public static String getSystemParam(String key) {
		try (Connection conn = DAOManager.getInstance().getConnection();
				PreparedStatement ps = conn.prepareStatement("SELECT CSZ FROM XT_XTCS WHERE CSBM = ?")) {
			ps.setString(1, key);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		} catch (SQLException e) {
			throw new IllegalStateException("Cannot read the system parameter " + key, e);
		}
	}
}
