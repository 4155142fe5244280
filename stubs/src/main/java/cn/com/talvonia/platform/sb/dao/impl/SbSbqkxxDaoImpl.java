// Stand-in for the platform's filing status DAO: reads the SB_SBQKXX rows the SB02 stand-in records.
package cn.com.talvonia.platform.sb.dao.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.platform.commons.vo.SbSbqkxxVO;
import cn.com.talvonia.platform.sb.constants.SBParLibConstants;
import cn.com.talvonia.platform.sb.dao.ISbSbqkxxDao;

import java.util.Arrays;
import java.util.List;

@Interface(SBParLibConstants.SB_JC_DB_SBQKXX)
public class SbSbqkxxDaoImpl implements ISbSbqkxxDao {

	@Override
	public ResultVo querySbqkxxListByQqwjm(String qqwjm) {
		DAOResult r = DAOManager.getInstance().select("stub.sbqk.byQqwjm", Arrays.asList(Arrays.asList(qqwjm)));
		if (!r.isSuccess()) {
			return ResultVo.valueOfError(r.getError());
		}
		List<Object> list = DAOUtil.buildDataSet(r.toDataSet(0), SbSbqkxxVO.class);
		return ResultVo.valueOfSuccess(list.isEmpty() ? null : list);
	}
}
