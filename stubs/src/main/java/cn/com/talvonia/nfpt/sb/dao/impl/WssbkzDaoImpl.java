// Stand-in for the filing platform's online-filing suspension DAO over its table CS_WSSBKZ.
package cn.com.talvonia.nfpt.sb.dao.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.nfpt.commons.vo.sb02.CsWssbkzVO;
import cn.com.talvonia.nfpt.sb.dao.IWssbkzDao;
import cn.com.talvonia.platform.commons.utils.CommonUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

@Interface("cn.com.talvonia.nfpt.sb.dao.IWssbkzDao")
public class WssbkzDaoImpl implements IWssbkzDao {

	/** Marks the valid setting xh as cancelled; an unknown or already cancelled xh fails. */
	@Override
	public ResultVo updateYxbzByXh(String uuid) {
		DAOResult r = DAOManager.getInstance().update("stub.wssbkz.cancel", Arrays.asList(Arrays.asList(uuid)));
		if (!r.isSuccess() || r.getUpdateCounts().get(0) == 0) {
			return ResultVo.valueOfError(r.isSuccess() ? "无有效的设置xh=" + uuid : r.getError());
		}
		return ResultVo.valueOfSuccess();
	}

	/** Stores all settings in one transaction, each under a new xh. */
	@Override
	public ResultVo inertWssbkz(List<CsWssbkzVO> wssbkzList) {
		try (Connection conn = DAOManager.getInstance().getConnection();
				PreparedStatement ps = conn.prepareStatement("INSERT INTO CS_WSSBKZ (XH, SWJG_DM, SSNY, SBZL_DM, ZTRQQ,"
						+ " ZTRQZ, YYSM, LRRY, XGRQ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
			conn.setAutoCommit(false);
			for (CsWssbkzVO vo : wssbkzList) {
				vo.setXh(CommonUtil.createUUID());
				Object[] values = { vo.getXh(), vo.getSwjgDm(), vo.getSsny(), vo.getSbzlDm(), vo.getZtrqq(), vo.getZtrqz(),
						vo.getYysm(), vo.getLrry(), vo.getXgrq() };
				for (int i = 0; i < values.length; i++) {
					ps.setObject(i + 1, values[i]);
				}
				ps.addBatch();
			}
			ps.executeBatch();
			conn.commit();
			return ResultVo.valueOfSuccess(wssbkzList);
		} catch (SQLException e) {
			return ResultVo.valueOfError(e.getMessage());
		}
	}

	@Override
	public ResultVo queryWssbkzBySwjgDm(String sbzlDm, String ssny, String swjgDm) {
		DAOResult r = DAOManager.getInstance().select("stub.wssbkz.query", Arrays.asList(Arrays.asList(sbzlDm, ssny, swjgDm)));
		if (!r.isSuccess()) {
			return ResultVo.valueOfError(r.getError());
		}
		List<Object> list = DAOUtil.buildDataSet(r.toDataSet(0), CsWssbkzVO.class);
		return ResultVo.valueOfSuccess(list.isEmpty() ? null : list);
	}
}
