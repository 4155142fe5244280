// Stand-in for the platform's local taxpayer registration DAO: reads DJ_NSRXX.
package cn.com.talvonia.platform.ty.dao.impl;

import java.util.Arrays;
import java.util.List;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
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
		DAOResult r = DAOManager.getInstance().select("stub.nsrxx.byNsrsbh", Arrays.asList(Arrays.asList(nsrsbh)));
		if (!r.isSuccess()) {
			return ResultVo.valueOfError(r.getError());
		}
		List<Object> list = DAOUtil.buildDataSet(r.toDataSet(0), NsrxxVO.class);
		return ResultVo.valueOfSuccess(list.isEmpty() ? null : (Object) list);
	}
}
