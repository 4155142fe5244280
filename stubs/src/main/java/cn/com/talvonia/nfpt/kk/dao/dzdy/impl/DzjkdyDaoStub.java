// Stand-in for the payment-voucher store's print-detail DAO: reads table ZS_DZJKPZ_DYMX.
package cn.com.talvonia.nfpt.kk.dao.dzdy.impl;

import java.util.Collections;
import java.util.List;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.nfpt.commons.vo.jk01.JkpzDymxVO;
import cn.com.talvonia.nfpt.kk.constants.KkParLibConstants;
import cn.com.talvonia.nfpt.kk.dao.dzdy.IDzjkdyDao;

@Interface(KkParLibConstants.ZS_JK_DYDZJKXX_DAO)
public class DzjkdyDaoStub implements IDzjkdyDao {

	public ResultVo queryDymxxxByPzxh(String jkpzxh) {
		return query("kk.queryDymxxxByPzxh", jkpzxh, JkpzDymxVO.class, false);
	}

	/** The rows of task for key as beans (the first only when single); an empty key is an error. */
	static ResultVo query(String task, String key, Class<?> type, boolean single) {
		if (StringUtil.isNullString(key)) {
			return ResultVo.valueOfError("查询条件为空");
		}
		DAOResult result = DAOManager.getInstance().select(task,
				Collections.singletonList(Collections.singletonList(key)));
		if (!result.isSuccess()) {
			return ResultVo.valueOfError(result.getError());
		}
		List<Object> rows = DAOUtil.buildDataSet(result.toDataSet(0), type);
		return ResultVo.valueOfSuccess(!single ? rows : rows.isEmpty() ? null : rows.get(0));
	}
}
