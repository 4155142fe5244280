// Stand-in for the filing platform's large-invoice store DAO: voids, edits and checks rows of SB_DEFP_FPMX.
package cn.com.talvonia.nfpt.sb.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.nfpt.commons.vo.dp01.request.DefpRequest;
import cn.com.talvonia.nfpt.sb.constants.SbParLibConstants;
import cn.com.talvonia.nfpt.sb.dao.IDefpcjDao;

@Interface(SbParLibConstants.DEFPCJ_DAO_ID)
public class DefpcjDaoStub implements IDefpcjDao {

	public ResultVo inValidDefp(String user, String fpxh) {
		try {
			if (exec("UPDATE SB_DEFP_FPMX SET YXBZ = 'N', ZFRY = ?, ZFRQ = CURRENT_TIMESTAMP WHERE FPXH = ? AND YXBZ = 'Y'",
					user, fpxh) == 0) {
				return ResultVo.valueOfError("发票序号" + fpxh + "的有效大额发票不存在");
			}
			return ResultVo.valueOfSuccess("大额发票" + fpxh + "已作废");
		} catch (Exception e) {
			return ResultVo.valueOfError(e.getMessage());
		}
	}

	/** Changes the valid invoice fphm/fpdm; the value is its fpxh. */
	public ResultVo updateDefp(String fphm, String fpdm, DefpRequest.Fpmx f) {
		try {
			String fpxh = find(fphm, fpdm);
			if (fpxh == null) {
				return ResultVo.valueOfError("发票代码" + fpdm + "号码" + fphm + "的有效大额发票不存在");
			}
			exec("UPDATE SB_DEFP_FPMX SET FPZL = ?, KPRQ = ?, SBM = ?, KPNSRSBH = ?, KPNSRMC = ?, HWMC = ?, KPJE = ?,"
					+ " SPNSRSBH = ?, SPNSRMC = ? WHERE FPXH = ?", f.getFpzl(), f.getKprq(), f.getSbm(), f.getKpnsrsbh(),
					f.getKpnsrmc(), f.getHwmc(), f.getKpje(), f.getSpnsrsbh(), f.getSpnsrmc(), fpxh);
			ResultVo vo = ResultVo.valueOfSuccess((Object) fpxh);
			vo.setMessage("大额发票修改成功");
			return vo;
		} catch (Exception e) {
			return ResultVo.valueOfError(e.getMessage());
		}
	}

	/** Fails with an empty message when the invoice is stored and valid. */
	public ResultVo checkDefpRepeatUpload(String fphm, String fpdm) {
		try {
			return find(fphm, fpdm) == null ? ResultVo.valueOfSuccess() : ResultVo.valueOfError("");
		} catch (Exception e) {
			return ResultVo.valueOfError(e.getMessage());
		}
	}

	/** The fpxh of the valid invoice with this number and code, or null. */
	public static String find(String fphm, String fpdm) throws Exception {
		try (Connection conn = DAOManager.getInstance().getConnection();
				PreparedStatement ps = conn.prepareStatement(
						"SELECT FPXH FROM SB_DEFP_FPMX WHERE FPHM = ? AND FPDM = ? AND YXBZ = 'Y'")) {
			ps.setString(1, fphm);
			ps.setString(2, fpdm);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	public static int exec(String sql, Object... values) throws Exception {
		try (Connection conn = DAOManager.getInstance().getConnection();
				PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			return ps.executeUpdate();
		}
	}
}
