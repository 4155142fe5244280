// Stand-in for the filing platform's code-table sync: copies the core tax system's GT3_DM rows into the local code tables.
package cn.com.talvonia.nfpt.ty.service.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DataRow;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.nfpt.ty.service.SyncGT3DataService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * Each named local code table (code, name in its first two columns) gets the core system's rows
 * merged in by code; the message tells per table what was done. Fails when no table could be synced.
 */
@Interface("cn.com.talvonia.nfpt.ty.service.SyncGT3DataService")
public class SyncGT3DataServiceImpl implements SyncGT3DataService {

	@Override
	public ResultVo syncDataFromGt3(List<String> dmbList) {
		StringBuilder msg = new StringBuilder();
		int synced = 0;
		for (String dmb : dmbList) {
			DataSet rows = DAOManager.getInstance().select("stub.gt3dm.query", Arrays.asList(Arrays.asList(dmb))).toDataSet(0);
			if (rows.isEmpty() || !dmb.matches("[A-Za-z0-9_]+")) {
				msg.append("代码表【").append(dmb).append("】在征管系统中不存在；");
				continue;
			}
			try (Connection conn = DAOManager.getInstance().getConnection()) {
				ResultSetMetaData meta = conn.prepareStatement("SELECT * FROM " + dmb + " WHERE 1 = 0").getMetaData();
				String code = meta.getColumnName(1);
				try (PreparedStatement ps = conn.prepareStatement("MERGE INTO " + dmb + " (" + code + ", "
						+ meta.getColumnName(2) + ") KEY (" + code + ") VALUES (?, ?)")) {
					for (DataRow row : rows.getRows()) {
						ps.setString(1, row.getFieldValueByName("DM"));
						ps.setString(2, row.getFieldValueByName("MC"));
						ps.addBatch();
					}
					ps.executeBatch();
				}
				synced++;
				msg.append("代码表【").append(dmb).append("】同步成功，共").append(rows.getRowCount()).append("条；");
			} catch (SQLException e) {
				msg.append("代码表【").append(dmb).append("】同步失败：").append(e.getMessage()).append("；");
			}
		}
		return synced > 0 ? ResultVo.valueOfSuccess(msg.toString()) : ResultVo.valueOfError(msg.toString());
	}
}
