// Stand-in for the online tax hall's feedback service: the attachment stored with a feedback entry in WS_YJFK.
package cn.com.talvonia.wsbsfwt.wscl.bussiness.yjfk.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.wsbsfwt.wscl.bussiness.yjfk.IYjfkBusiness;

@Interface("cn.com.talvonia.wsbsfwt.wscl.bussiness.yjfk.IYjfkBusiness")
public class YjfkBusinessStub implements IYjfkBusiness {

	/** The attachment of the entry whose uuid is given: data "filedata" (bytes) and "filename". */
	public ResultVO downloadYjfkwj(Map<String, Object> paramMap) {
		try (Connection conn = DAOManager.getInstance().getConnection();
				PreparedStatement ps = conn.prepareStatement("SELECT WJMC, WJNR FROM WS_YJFK WHERE UUID = ? AND WJNR IS NOT NULL")) {
			ps.setObject(1, paramMap.get("uuid"));
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					return ResultVO.setFail("意见反馈[" + paramMap.get("uuid") + "]没有附件");
				}
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("filename", rs.getString(1));
				data.put("filedata", rs.getBytes(2));
				return ResultVO.setSuccess(data);
			}
		} catch (SQLException e) {
			return ResultVO.setFail(e.getMessage());
		}
	}
}
