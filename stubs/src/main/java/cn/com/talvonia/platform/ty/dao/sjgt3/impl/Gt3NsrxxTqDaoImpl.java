// Stand-in for the platform's core-tax-system taxpayer extraction DAO: reads DJ_NSRXX and SFZRD.
package cn.com.talvonia.platform.ty.dao.sjgt3.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.dao.DataRow;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.platform.commons.vo.NsrxxVO;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.ty.dao.sjgt3.IGt3NsrxxTqDao;

import java.util.ArrayList;
import java.util.Arrays;

/** Both queries refuse an empty nsrsbh; an unknown one gives an empty list. */
@Interface(TyParLibConstants.TY_JC_I_NSRXX)
public class Gt3NsrxxTqDaoImpl implements IGt3NsrxxTqDao {

	@Override
	public ResultVo queryDjNsrxxByNsrsbh(String nsrsbh) {
		DAOResult r = query("stub.nsrxx.byNsrsbh", nsrsbh);
		return r.isSuccess() ? ResultVo.valueOfSuccess(DAOUtil.buildDataSet(r.toDataSet(0), NsrxxVO.class))
				: ResultVo.valueOfError(r.getError());
	}

	@Override
	public ResultVo queryValidDjxhFromSfzrd(String nsrsbh) {
		DAOResult r = query("stub.sfzrd.validDjxh", nsrsbh);
		if (!r.isSuccess()) {
			return ResultVo.valueOfError(r.getError());
		}
		ArrayList<String> djxhs = new ArrayList<String>();
		for (DataRow row : r.toDataSet(0).getRows()) {
			djxhs.add(row.getFieldValueByName("DJXH"));
		}
		return ResultVo.valueOfSuccess(djxhs);
	}

	private static DAOResult query(String task, String nsrsbh) {
		if (StringUtil.isNullString(nsrsbh)) {
			DAOResult r = new DAOResult();
			r.setError("纳税人识别号不能为空");
			return r;
		}
		return DAOManager.getInstance().select(task, Arrays.asList(Arrays.asList(nsrsbh)));
	}
}
