// Stand-in for the platform's local taxpayer registration DAO: reads DJ_NSRXX.
package cn.com.talvonia.platform.ty.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.platform.commons.vo.NsrxxVO;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.ty.dao.IDjNsrxxDao;

@Interface(TyParLibConstants.TY_JC_DB_NSRXX)
public class DjNsrxxDaoStub implements IDjNsrxxDao {

	/** The valid registrations with this number, oldest first; a null value when there is none. */
	public ResultVo queryBaseNsrxxByNsrsbh(String nsrsbh) {
		if (nsrsbh == null || nsrsbh.isEmpty()) {
			return ResultVo.valueOfError("纳税人识别号为空");
		}
		try (Connection conn = DAOManager.getInstance().getConnection();
				PreparedStatement ps = conn.prepareStatement("SELECT DJXH, NSRSBH, NSRMC, SWJG_DM FROM DJ_NSRXX"
						+ " WHERE NSRSBH = ? AND YXBZ = 'Y' ORDER BY DJXH")) {
			ps.setString(1, nsrsbh);
			List<NsrxxVO> list = new ArrayList<>();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					NsrxxVO vo = new NsrxxVO();
					vo.setDjxh(rs.getString(1));
					vo.setNsrsbh(rs.getString(2));
					vo.setNsrmc(rs.getString(3));
					vo.setSwjgDm(rs.getString(4));
					list.add(vo);
				}
			}
			return ResultVo.valueOfSuccess(list.isEmpty() ? null : (Object) list);
		} catch (Exception e) {
			return ResultVo.valueOfError(e.getMessage());
		}
	}
}
