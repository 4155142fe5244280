// Stand-in for the platform's taxpayer registration business: registration numbers from DJ_NSRXX.
package cn.com.talvonia.platform.ty.business.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.platform.ty.business.IDjnsrxxBusiness;

@Interface("cn.com.talvonia.platform.ty.business.IDjnsrxxBusiness")
public class DjnsrxxBusinessStub implements IDjnsrxxBusiness {

	public String[] queryDjxhByNsrsbh(String nsrsbh) {
		List<String> list = new ArrayList<String>();
		try (Connection conn = DAOManager.getInstance().getConnection();
				PreparedStatement ps = conn.prepareStatement(
						"SELECT DJXH FROM DJ_NSRXX WHERE NSRSBH = ? AND YXBZ = 'Y' ORDER BY DJXH")) {
			ps.setString(1, nsrsbh);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					list.add(rs.getString(1));
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return list.toArray(new String[0]);
	}
}
